/*
 * Java entry points to Kotlin's runtime checks, class names and lazy values; each method hands its
 * arguments on unchanged and keeps no state.
 */
package common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Checks of compiled Kotlin code, class names and lazy values. */
public final class KotlinChecks {

    private KotlinChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Qualified name of the class, null for local and anonymous classes. */
    public static String getQualifiedName(KClass<?> kClass) {
        return kClass.getQualifiedName();
    }

    /**
     * SYNCHRONIZED runs the initializer once under a lock, PUBLICATION lets racing threads run it
     * but keeps the first value, and NONE has no locking at all.
     */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
