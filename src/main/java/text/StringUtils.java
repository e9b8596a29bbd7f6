package text;

import kotlin.text.StringsKt;

/** Text helpers of compiled Kotlin code, handed on to kotlin.text. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Whether the text contains the other text, case sensitive. */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The name as shown: without leading and trailing whitespace. */
    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Index of the last character, -1 for an empty text. */
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}
