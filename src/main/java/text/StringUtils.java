/*
 * Static forwarders to kotlin.text.StringsKt with the optional arguments filled in.
 * indexOf$default follows Kotlin's default-argument bitmask, so callers can leave the start index
 * and the case rule at their defaults.
 */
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
        // The false is ignoreCase.
        return StringsKt.contains(text, other, false);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The name as shown: without leading and trailing whitespace. */
    public static CharSequence normalize(CharSequence text) {
        // Same call as trim; only the name differs.
        return StringsKt.trim(text);
    }

    /** Index of the last character, -1 for an empty text. */
    public static int lastIndex(CharSequence text) {
        // Computed as length minus one, so "abc" gives 2.
        return StringsKt.getLastIndex(text);
    }

    /**
     * Kotlin's indexOf of other in text, with the arguments whose bits are set in mask left at their
     * defaults: 2 the start index (0), 4 the case sensitivity (case sensitive).
     */
    public static int indexOf$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Example: mask 6 sets both bits, so indexOf$default(text, "b", 9, true, 6) searches from
        // index 0 and case-sensitively, ignoring the 9 and the true.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
