/*
 * Starts the activity of an intent through the given fragment.
 */
package app.intent;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts activities for screens. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** Starts the activity the intent names, from the fragment's host. */
    public static void startIntent(Fragment fragment, Intent intent) {
        // The fragment must be attached to an activity, since Fragment.startActivity throws
        // otherwise.
        fragment.startActivity(intent);
    }
}
