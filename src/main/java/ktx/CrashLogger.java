/*
 * Lets Java build bundles from Kotlin pairs; androidx.core throws for a value of an unsupported
 * type.
 */
package ktx;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Bundle helper of the dialogs, handed on to androidx.core. */
public final class CrashLogger {

    private CrashLogger() {
    }

    /** A bundle holding each pair's second value under its first, a String key. */
    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
