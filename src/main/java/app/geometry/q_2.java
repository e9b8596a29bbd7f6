/*
 * Two static bundle shortcuts: L returns a new empty Bundle and M a Bundle of the given pairs,
 * both by delegating to CrashLogger.
 */
package app.geometry;

import android.os.Bundle;

/** Bundle helpers as compiled code calls them. */
public final class q_2 {
    private q_2() {
    }

    /** A new empty bundle, for a dialog shown without extra arguments. */
    public static Bundle L() {
        return CrashLogger.emptyBundle();
    }

    /** A bundle of the given key-value pairs. */
    public static Bundle M(kotlin.Pair<String, ?>... pairs) {
        return CrashLogger.bundleOf(pairs);
    }
}
