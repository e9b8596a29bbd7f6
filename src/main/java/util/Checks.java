package util;

import android.content.Context;
import android.widget.TextView;

import common.Intrinsics;
import common.w_2;

/** Checks of compiled Kotlin code and the text binding of generated binding classes. */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Sets the text of a bound text view unless it already shows it. */
    public static void setText(TextView view, CharSequence text) {
        w_2.O(view, text);
    }

    /** Whether a Hilt fragment's wrapped context was made over a real base context. */
    public static boolean isHiltContext(Context context) {
        return context != null;
    }
}
