/*
 * Builds the serial descriptor of an enum as a class with one element per enum entry. When invoked
 * on a ClassSerialDescriptorBuilder, it walks the serializer's values in order. For each entry it
 * builds an object descriptor with no elements, named after the enum's serial name plus the entry,
 * and adds it under the entry's name.
 */
package builders;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import serializers.EnumSerializerImpl;

/**
 * Fills a descriptor builder. Kind 9: one element per entry of the enum serializer, each an
 * object descriptor named "serialName.entry".
 */
public final class DescriptorBuilderLambda extends Lambda implements Function1 {
    public final int kind;
    public final EnumSerializerImpl serializer;

    public DescriptorBuilderLambda(int kind, EnumSerializerImpl serializer) {
        super(1);
        this.kind = kind;
        this.serializer = serializer;
    }

    @Override
    public Object invoke(Object arg) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
        // Elements are added in the order of serializer.values, so each entry's element index
        // equals its position there.
        for (Enum value : serializer.values) {
            // For serial name Mode and entry GPS, this builds an object descriptor named Mode.GPS.
            // The empty descriptor array and the no-op builder give it no elements of its own.
            SerialDescriptor entry = SerialDescriptorsKt.buildSerialDescriptor(builder.getSerialName() + "." + value.name(),
                    StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], ignored -> Unit.INSTANCE);
            // The element is named after the entry and has no annotations. false marks it as not
            // optional.
            builder.element(value.name(), entry, Collections.emptyList(), false);
        }
        // The builder is filled in place, so the result is only Unit.
        return Unit.INSTANCE;
    }
}
