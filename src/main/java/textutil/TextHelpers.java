/*
 * Static forwarders to kotlin.text. split matches case-sensitively with limit 0, meaning no limit,
 * so "a,,b" split on "," gives [a, , b].
 */
package textutil;

import java.util.List;

import kotlin.text.StringsKt;

/** Text helpers that hand on to Kotlin's. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        // The cast picks the CharSequence overload.
        return StringsKt.trim((CharSequence) text);
    }

    /** The parts of text between the delimiters, empty parts included. */
    public static List<String> split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
