/*
 * Static bridges that let Java build Bundles from entries and test strings for text through Kotlin
 * helpers.
 */
package utils;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.text.StringsKt;

import values.ImporterEntry;

/** Bundle and text helpers, handed on to androidx.core and the Kotlin runtime. */
public final class CrashLogger {

    private CrashLogger() {
    }

    /** A bundle holding each entry's value under its key. */
    public static Bundle bundleOf(ImporterEntry... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = new Pair<>(entries[i].first, entries[i].second);
        }
        // A later entry overwrites an earlier one with the same key, and a value type that a
        // Bundle cannot hold makes bundleOf throw IllegalArgumentException.
        return BundleKt.bundleOf(pairs);
    }

    /** True when text is not null and holds a character that is not white space. */
    public static boolean hasText(String text) {
        // The null test comes first because isBlank does not accept null.
        return text != null && !StringsKt.isBlank(text);
    }
}
