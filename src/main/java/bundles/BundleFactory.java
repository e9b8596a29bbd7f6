/*
 * Builds Android bundles from KeyValue entries by turning each entry into a Kotlin Pair and
 * passing the pairs to bundleOf, which picks the put method by the value's type.
 */
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import core.KeyValue;

import kotlin.Pair;

/** Bundles built from key-value entries. */
public final class BundleFactory {
    private BundleFactory() {
    }

    /**
     * With no pairs, bundleOf gives a new bundle with no keys.
     */
    public static Bundle empty() {
        return BundleKt.bundleOf();
    }

    /** A bundle holding each entry's value under its key. */
    public static Bundle of(KeyValue... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            // The pairs keep the entries' order. With a repeated key, the later entry's value ends
            // up in the bundle.
            pairs[i] = new Pair(entries[i].key, entries[i].value);
        }
        // A value type that bundleOf cannot store makes it throw IllegalArgumentException.
        return BundleKt.bundleOf(pairs);
    }
}
