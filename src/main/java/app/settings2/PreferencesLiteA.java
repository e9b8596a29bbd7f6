/*
 * Constructs its z_2 base with PreferencesMessageA's default instance.
 */
package app.settings2;

import androidx.datastore.preferences.protobuf.z_2;

public final class PreferencesLiteA extends z_2 {
    public PreferencesLiteA() {
        super(PreferencesMessageA.getDefaultInstance());
    }
}
