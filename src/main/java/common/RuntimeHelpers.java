/*
 * Java entry points to Kotlin's equality and null checks and to kotlinx's handling of coroutine
 * exceptions; each call is handed on unchanged.
 */
package common;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Null and equality checks of compiled Kotlin code and the coroutine exception hand-off. */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Checks the value as a parameter, so a failure message names paramName as a parameter.
     */
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Hands an uncaught exception to the context's exception handler, or the thread's. */
    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
