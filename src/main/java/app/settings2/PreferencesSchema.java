/*
 * Builds one shared s0_2 value once, at class initialization. It combines key type j2_2.c, value
 * type j2_2.MESSAGE, and PreferencesProto.Value's default instance.
 */
package app.settings2;

import androidx.datastore.preferences.protobuf.f2_2;
import androidx.datastore.preferences.protobuf.h2_2;
import androidx.datastore.preferences.protobuf.j2_2;
import androidx.datastore.preferences.protobuf.s0_2;

public abstract class PreferencesSchema {
    public static final s0_2 mapEntryMetadata;

    static {
        f2_2 keyType = j2_2.c;
        h2_2 valueType = j2_2.MESSAGE;
        androidx.datastore.preferences.PreferencesProto.Value defaultValue = androidx.datastore.preferences.PreferencesProto.Value.getDefaultInstance();
        mapEntryMetadata = new s0_2(keyType, valueType, defaultValue);
    }
}
