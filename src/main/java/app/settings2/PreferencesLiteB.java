/*
 * Constructs its z_2 base with PreferencesMessageB's default instance.
 */
package app.settings2;

import androidx.datastore.preferences.protobuf.z_2;

public final class PreferencesLiteB extends z_2 {
    public PreferencesLiteB() {
        super(PreferencesMessageB.getDefaultInstance());
    }
}
