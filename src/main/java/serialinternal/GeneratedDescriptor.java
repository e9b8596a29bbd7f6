/*
 * Holds parallel arrays: the name at an index and the descriptor at the same index describe one
 * element.
 */
package serialinternal;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Descriptor of a generated serializer's class: the element names in declaration order, each
 * element described by the descriptor of its serializer.
 */
public final class GeneratedDescriptor {
    public final String[] elementNames;
    private final SerialDescriptor[] elementDescriptors;

    public GeneratedDescriptor(String[] elementNames, SerialDescriptor[] elementDescriptors) {
        // Checked at construction, so every index valid for elementNames is valid for
        // getElementDescriptor too.
        if (elementNames.length != elementDescriptors.length) {
            throw new IllegalArgumentException("Every element needs a name and a descriptor");
        }
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    public SerialDescriptor getElementDescriptor(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException; the arrays are used as
        // given, not copied.
        return elementDescriptors[index];
    }
}
