/*
 * Static forwarders for Java callers: null checks handed to common.Intrinsics, lazy delegate
 * creation, and the fragment-ktx result listener extension. Each method only passes its arguments
 * through.
 */
package helpers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import common.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Checks of compiled Kotlin code, lazy values and fragment results. */
public final class KotlinHelpers {

    private KotlinHelpers() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        // The mode sets the locking. SYNCHRONIZED runs initializer at most once under a lock;
        // PUBLICATION may run it more than once but keeps the first value; NONE does no locking at
        // all.
        return LazyKt.lazy(mode, initializer);
    }

    /** Listens for the fragment results sent under {@code requestKey}. */
    @SuppressWarnings("unchecked")
    public static void setFragmentResultListener(Fragment fragment, String requestKey, Function2 listener) {
        // A new listener for the same requestKey replaces the earlier one. The raw Function2 is
        // cast unchecked, so it must accept a String and a Bundle.
        FragmentKt.setFragmentResultListener(fragment, requestKey,
                (Function2<? super String, ? super Bundle, Unit>) listener);
    }
}
