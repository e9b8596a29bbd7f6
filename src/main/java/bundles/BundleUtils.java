/*
 * Thin Java entry to the Kotlin bundleOf for pairs whose keys are strings.
 */
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Bundles built from key and value pairs. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** A bundle holding each pair's value under its key. */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        // Each value is stored with the put method that suits its type. A repeated key keeps the
        // last value.
        return BundleKt.bundleOf(pairs);
    }
}
