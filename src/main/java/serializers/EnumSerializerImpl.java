/*
 * Keeps the enum's entries fixed, while the descriptor field is not final and can be replaced
 * after construction.
 */
package serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The serializer of an enum: its entries and, when the enum's serial form was given, that descriptor. */
public final class EnumSerializerImpl {
    public final Enum[] values;
    public SerialDescriptor overriddenDescriptor;

    public EnumSerializerImpl(Enum[] values, SerialDescriptor overriddenDescriptor) {
        this.values = values;
        this.overriddenDescriptor = overriddenDescriptor;
    }
}
