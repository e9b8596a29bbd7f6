/*
 * Static string helpers that forward to kotlin.text; neither accepts null.
 */
package vg;

import kotlin.text.StringsKt;

/** Short-named string helpers of compiled Kotlin code, handed on to kotlin.text. */
public final class j_2 {
    private j_2() {
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean r1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The part after the last '/', or the whole text when it has none. */
    public static String x1(String text) {
        // For example, "a/b/c" gives "c", "a/" gives "" and "abc" stays "abc".
        return StringsKt.substringAfterLast(text, '/', text);
    }
}
