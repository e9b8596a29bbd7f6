/*
 * Builds a map field's default entry once, from the key type and default key in f2_2, the value
 * type in h2_2 and the given default value.
 */
package androidx.datastore.preferences.protobuf;

/** How the entries of a map field are written: key and value types and the default entry. */
public final class s0_2 {
    public final MapEntryLite defaultEntry;

    public s0_2(f2_2 keyType, h2_2 valueType, Object defaultValue) {
        this.defaultEntry = MapEntryLite.newDefaultInstance(keyType.type, keyType.defaultKey, valueType.type, defaultValue);
    }
}
