/*
 * Shared descriptors for map fields with string keys and message values, ready to pass to s0_2.
 */
package androidx.datastore.preferences.protobuf;

/** Wire types of map fields: string keys ({@link #c}) and message values. */
public final class j2_2 {
    public static final f2_2 c = new f2_2(WireFormat.FieldType.STRING, "");
    public static final h2_2 MESSAGE = new h2_2(WireFormat.FieldType.MESSAGE);

    private j2_2() {
    }
}
