/*
 * Static helpers that build Bundles from key-value pairs through androidx bundleOf and write error
 * logs with the stack trace.
 */
package logging;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import values.ImporterEntry;

/** Bundle helpers of the dialogs and the failure log of background work. */
public final class CrashLogger {

    private CrashLogger() {
    }

    /** A bundle holding each pair's second value under its first, a String key. */
    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** A bundle holding each entry's value under its key. */
    public static Bundle toBundle(ImporterEntry... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            // Each entry is copied into a kotlin Pair because bundleOf takes only pairs; a value
            // of a type bundleOf does not support makes it throw IllegalArgumentException.
            pairs[i] = new Pair<>(entries[i].first, entries[i].second);
        }
        return BundleKt.bundleOf(pairs);
    }

    /** Logs the failure as an error under the tag. */
    public static void logFailure(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
