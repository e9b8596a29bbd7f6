/*
 * Holds one shared observer that only writes each state's string form to the debug log. It keeps
 * no state, so one instance serves every screen.
 */
package app.view;

import android.util.Log;

import androidx.lifecycle.Observer;

/** Observers of screen states that need no screen of their own. */
public final class ViewStates {
    /** Logs each state a screen shows, under the ads log tag. */
    public static final Observer<Object> defaultObserver = state -> Log.d("halo_ads_lib", "Screen state: " + state);

    private ViewStates() {
    }
}
