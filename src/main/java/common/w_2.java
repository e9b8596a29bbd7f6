/*
 * Short-named Java entry points to Kotlin checks, float min and max, text binding and parcel
 * writing; all but x and O hand on to Intrinsics or the Kotlin library. The parcel writers go in a
 * fixed order: m0 starts an object and returns the position that o0 needs, with h0, e0 and X
 * writing fields in between.
 */
package common;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;
import android.widget.TextView;

import kotlin.reflect.KClass;

/**
 * Short-named checks of compiled Kotlin code, min/max of floats, the text binding of generated
 * binding classes and safe-parcel field writers; each hands on to {@link Intrinsics} or the library.
 */
public final class w_2 {

    private w_2() {
    }

    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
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
        // Always throws, but Java does not know that, so a caller still needs a return or throw
        // after it to satisfy the compiler.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Qualified name of a class, null for local and anonymous classes. */
    public static String r(KClass<?> kClass) {
        return kClass.getQualifiedName();
    }

    /** Whether a context was there when the fragment's component context was made. */
    public static boolean x(Context context) {
        return context != null;
    }

    /** Smallest of the given values. */
    public static float E(float first, float... others) {
        // With no extra values the first is returned; e.g. E(3f, 1f, 2f) gives 1f and D(3f, 1f,
        // 2f) gives 3f.
        return kotlin.comparisons.ComparisonsKt.minOf(first, others);
    }

    /** Largest of the given values. */
    public static float D(float first, float... others) {
        return kotlin.comparisons.ComparisonsKt.maxOf(first, others);
    }

    /** Sets the text of a bound text view unless it already shows the same characters. */
    public static void O(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // The same object, or null new text over an empty view, needs no update.
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Equal characters skip the update, e.g. old "abc" and a StringBuilder "abc"; Spanned text
        // is still set, since its styling can differ while the characters match.
        if (text != null && old != null && TextUtils.equals(text.toString(), old.toString())
                && !(text instanceof android.text.Spanned)) {
            return;
        }
        view.setText(text);
    }

    /** Starts a safe-parcel object header. */
    public static int m0(Parcel parcel, int headerId) {
        // Pass the returned int to o0 after every field of this object has been written.
        return Intrinsics.beginObjectHeader(parcel, headerId);
    }

    /** Closes the object header started at {@code start}. */
    public static void o0(Parcel parcel, int start) {
        Intrinsics.finishObjectHeader(parcel, start);
    }

    /** Writes a string field. */
    public static void h0(Parcel parcel, int id, String value) {
        Intrinsics.writeString(parcel, id, value);
    }

    /** Writes an int field. */
    public static void e0(Parcel parcel, int id, int value) {
        Intrinsics.writeInt(parcel, id, value);
    }

    /** Writes a boolean field. */
    public static void X(Parcel parcel, int id, boolean value) {
        Intrinsics.writeBoolean(parcel, id, value);
    }
}
