/*
 * Static forwarders to kotlin.ResultKt that let Java code make a failed Result value and rethrow
 * from one.
 */
package aa;

import kotlin.ResultKt;

/**
 * Result helpers of compiled Kotlin code.
 */
public final class y_2 {
    private y_2() {
    }

    /** The failed Result value that runCatching keeps for the exception. */
    public static Object l(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Rethrows the exception that a failed Result value holds (throwOnFailure). */
    public static void z(Object result) {
        // Returns normally when result is not a failure value.
        ResultKt.throwOnFailure(result);
    }
}
