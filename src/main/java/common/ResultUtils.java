/*
 * Wraps and unwraps kotlin.Result's boxed form for Java code, keeping no state; the two methods
 * pair up, so throwOnFailure(createFailure(e)) throws e itself.
 */
package common;

/** Helpers of kotlin.Result as compiled code sees it: a value, or a failure holding a throwable. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Throws the throwable of a failure result; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failure result holding the throwable. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
