/*
 * Base for builders of generated lite messages, and subclasses pass their message's default
 * instance up to the protobuf builder.
 */
package androidx.datastore.preferences.protobuf;

/** Builder of a generated lite message, started from the message's default instance. */
public abstract class z_2 extends GeneratedMessageLite.Builder {

    protected z_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
