/*
 * Static access to the empty string-set message; the private constructor keeps the class from
 * being instantiated.
 */
package app.settings2;

import androidx.datastore.preferences.PreferencesProto;

/** Proto message of a stored set of strings. */
public final class PreferencesMessageB {

    private PreferencesMessageB() {
    }

    public static PreferencesProto.StringSet getDefaultInstance() {
        return PreferencesProto.StringSet.getDefaultInstance();
    }
}
