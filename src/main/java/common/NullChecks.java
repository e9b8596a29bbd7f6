/*
 * Null checks for Java callers, handed on to Intrinsics. checkNotNullParameter and checkParameter
 * make the same call, as do checkNotNullExpressionValue and checkResult, so either name of a pair
 * gives the same check.
 */
package common;

/** Null checks of compiled Kotlin code. */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Checks that a call's result is not null; the message names the call. */
    public static void checkResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
