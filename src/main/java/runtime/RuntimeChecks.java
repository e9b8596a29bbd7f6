package runtime;

import common.Intrinsics;

/** Null checks of compiled Kotlin code. */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static void checkArgumentNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
