/*
 * Static helpers that pass Kotlin null and equality checks on to common.Intrinsics and wrap small
 * AndroidX calls for fragment results, permissions and text views. Each method only forwards its
 * arguments, except requireNotNull, concat and the two context tests, which do their work here.
 */
package common;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Checks of compiled Kotlin code and small Android helpers, handed on to the libraries. */
public final class Checks {

    /**
     * Only static members; no instance is ever made.
     */
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws an IllegalArgumentException when value is null. */
    public static <T> T requireNotNull(T value) {
        // The value comes back unchanged, so the call can sit inside an assignment.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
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

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Whether a Hilt fragment may keep handing out its wrapped context: a base context was there. */
    public static boolean isFallbackAllowed(Context context) {
        return context != null;
    }

    /** Whether a Hilt fragment's wrapped context was made over a real base context. */
    public static boolean isHiltContext(Context context) {
        return context != null;
    }

    /** Sets the text of a bound text view unless it already shows it. */
    public static void setText(TextView view, CharSequence text) {
        w_2.O(view, text);
    }

    /** Joins two strings, the second first: {@code concat(".pb", name)} is {@code name + ".pb"}. */
    public static String concat(String suffix, String prefix) {
        return prefix + suffix;
    }

    /** Listens for the fragment results sent under {@code requestKey}. */
    @SuppressWarnings("unchecked")
    public static void listenForResult(Fragment fragment, String requestKey, Function2 listener) {
        // The raw Function2 is cast without a check, so its argument types are only tested when a
        // result is delivered.
        FragmentKt.setFragmentResultListener(fragment, requestKey,
                (Function2<? super String, ? super Bundle, Unit>) listener);
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
