/*
 * Shortens ClassSerialDescriptorBuilder.element calls by fixing the annotations to an empty list
 * and isOptional to false.
 */
package descriptors;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Helpers for building class descriptors. */
public final class DescriptorBuilder {

    private DescriptorBuilder() {
    }

    /** Adds a required element named [name] with [descriptor] and no annotations to [builder]. */
    public static void element(ClassSerialDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        // Because the element is never optional, decoding input that lacks it reports a missing
        // field.
        builder.element(name, descriptor, CollectionsKt.emptyList(), false);
    }
}
