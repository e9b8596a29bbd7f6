/*
 * Returns the default preferences file name, which PreferenceManager derives from the context's
 * package name.
 */
package prefs;

import android.content.Context;

import android.preference.PreferenceManager;

/**
 * Names of the app's preference files.
 */
public final class PrefsNames {
    private PrefsNames() {
    }

    /** The file the settings screen stores its preferences in. */
    public static String defaultPrefsName(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}
