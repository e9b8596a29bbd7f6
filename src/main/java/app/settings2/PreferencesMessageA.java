/*
 * Static access to the empty preference-map message; the private constructor keeps the class from
 * being instantiated.
 */
package app.settings2;

import androidx.datastore.preferences.PreferencesProto;

/** Proto message of the stored map of preferences. */
public final class PreferencesMessageA {

    private PreferencesMessageA() {
    }

    public static PreferencesProto.PreferenceMap getDefaultInstance() {
        return PreferencesProto.PreferenceMap.getDefaultInstance();
    }
}
