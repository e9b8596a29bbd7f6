/*
 * Java names for three kotlin.jvm.internal.Intrinsics calls; each passes its arguments straight
 * through and keeps no state.
 */
package core;

/** Null checks of compiled Kotlin code, handed on to the Kotlin runtime. */
public final class NullChecks {

    private NullChecks() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws the error for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Always throws; Java's compiler cannot tell, so code after this call still needs its own
        // return or throw.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
