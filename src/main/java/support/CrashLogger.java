/*
 * Static helpers for building argument bundles, checking range pairs and parsing dates from the
 * filter form.
 */
package support;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlinx.datetime.LocalDate;

/** Bundle, pair and date helpers of the dialogs and the filter form. */
public final class CrashLogger {

    private CrashLogger() {
    }

    /** A bundle holding each pair's second value under its first, a String key. */
    public static Bundle bundleOf(Pair... pairs) {
        // A value of an unsupported type makes bundleOf throw IllegalArgumentException.
        return BundleKt.bundleOf(pairs);
    }

    /** True when both ends of the range are set. */
    public static boolean isComplete(Pair range) {
        return range.getFirst() != null && range.getSecond() != null;
    }

    /** The date written as yyyy-MM-dd, or null when the text holds no such date (a blank or a "min"/"max" label). */
    public static LocalDate toDateHolder(String text) {
        // Blankness is judged after Java's trim, but the untrimmed text is what gets parsed.
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return LocalDate.Companion.parse(text, LocalDate.Formats.INSTANCE.getISO());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
