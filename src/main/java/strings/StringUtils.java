/*
 * Java-callable wrappers over Kotlin's StringsKt text functions.
 */
package strings;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Text helpers as Kotlin's: blank checks, splitting and trimming.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // An empty text counts as blank.
        return StringsKt.isBlank(text);
    }

    /** Splits at every occurrence of any of the delimiters, keeping empty parts. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // ignoreCase is false and limit 0 means no limit, so splitting "a,,b" at "," gives a, an
        // empty part, and b.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        // Whitespace follows Kotlin's Char.isWhitespace, not Java's String.trim rule.
        return StringsKt.trim(text);
    }
}
