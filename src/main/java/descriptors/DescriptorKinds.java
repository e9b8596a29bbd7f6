/*
 * structureKind is SerialKind.ENUM, shared so the app's serializers build enum descriptors with
 * one kind value.
 */
package descriptors;

import kotlinx.serialization.descriptors.SerialKind;

/** The descriptor kinds the app's serializers build with. */
public final class DescriptorKinds {
    /** The kind of the descriptor that lists the entries of an enum. */
    public static final SerialKind structureKind = SerialKind.ENUM.INSTANCE;

    private DescriptorKinds() {
    }
}
