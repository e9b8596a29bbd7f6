/*
 * Holds a map key's wire type together with the key of the default entry, and s0_2 reads both
 * fields when it builds that entry.
 */
package androidx.datastore.preferences.protobuf;

/** Wire type of the keys of a map field, with the key a default entry has. */
public final class f2_2 {
    public final WireFormat.FieldType type;
    public final Object defaultKey;

    public f2_2(WireFormat.FieldType type, Object defaultKey) {
        this.type = type;
        this.defaultKey = defaultKey;
    }
}
