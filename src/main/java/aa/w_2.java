/*
 * Static one-line forwarders with no state. Four pass their arguments unchanged to the Intrinsics
 * class of package common. One reports whether a context is present. One logs a throwable as a
 * warning, and one delivers a fragment result.
 */
package aa;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import common.Intrinsics;

/** Short-named checks of compiled Kotlin code and small fragment helpers. */
public final class w_2 {

    /**
     * The private constructor means the class is only used through its static methods.
     */
    private w_2() {
    }

    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullExpressionValue. */
    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter. */
    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws the error of a lateinit property read before it was set. */
    public static void T(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Whether a context was there when the fragment's component context was made. */
    public static boolean x(Context context) {
        // A null context gives false; any other context gives true.
        return context != null;
    }

    /** Logs the throwable under the tag before the caller throws it. */
    public static void K(String tag, Throwable throwable) {
        // throwable must be non-null, because its message is read before logging, and its stack
        // trace is written with the warning.
        Log.w(tag, throwable.getMessage(), throwable);
    }

    /** Sends the result bundle to the fragment result listener registered under the key. */
    public static void L(Bundle result, Fragment fragment, String requestKey) {
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached,
        // so this must run while the fragment is added; the bundle goes to whatever listener that
        // manager holds for requestKey.
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}
