/*
 * Holds the wire type of a map's values, which s0_2 passes into the default entry.
 */
package androidx.datastore.preferences.protobuf;

/** Wire type of the values of a map field. */
public final class h2_2 {
    public final WireFormat.FieldType type;

    public h2_2(WireFormat.FieldType type) {
        this.type = type;
    }
}
