/*
 * Java-callable wrapper around kotlinx.serialization's buildSerialDescriptor.
 */
package support;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/** Builds serial descriptors. */
public final class DescriptorFactory {
    /**
     * Private constructor, so the class is used only through its static method.
     */
    private DescriptorFactory() {
    }

    /** A descriptor of the kind, named serialName, whose elements the builder adds. */
    public static SerialDescriptor build(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builder) {
        // The library requires a non-blank serialName and rejects StructureKind.CLASS, which has
        // its own builder.
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
