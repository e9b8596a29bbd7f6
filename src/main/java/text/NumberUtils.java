package text;

import kotlin.text.StringsKt;

/**
 * Reading numbers typed into forms.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The number text holds, ignoring surrounding white space; null when it holds none. */
    public static Number toNumber(String text) {
        return text == null ? null : StringsKt.toDoubleOrNull(text.trim());
    }
}
