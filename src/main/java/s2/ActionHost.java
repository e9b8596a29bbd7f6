/*
 * Forwards the fragment library's logging check, so fragment helpers can ask whether to log at a
 * level without calling FragmentManager themselves.
 */
package s2;

import androidx.fragment.app.FragmentManager;

/** The fragment manager's logging switch, as the fragment helpers read it. */
public final class ActionHost {

    private ActionHost() {
    }

    /** True when FragmentManager logging is on for the log level (Log.VERBOSE, Log.DEBUG...). */
    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
