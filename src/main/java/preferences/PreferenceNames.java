/*
 * Delegates to android.preference's PreferenceManager, which derives the default file name from
 * the context's package name.
 */
package preferences;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Names of preference files.
 */
public final class PreferenceNames {
    private PreferenceNames() {
    }

    /** The name of the app's default preferences file. */
    public static String create(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}
