/*
 * Forwards Kotlin-style null checks of parameters and expression values to Intrinsics, passing the
 * name or the expression text along.
 */
package checks;

import common.Intrinsics;

/** Null checks of compiled Kotlin code. */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
