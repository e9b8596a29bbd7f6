/*
 * Keeps parallel arrays of names and descriptors, and the constructor checks that their lengths
 * match; the arrays are stored as passed, not copied.
 */
package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The elements of a class descriptor: element i is named elementNames[i] and described by
 * descriptors[i].
 */
public final class DescriptorHolder {
    public final String[] elementNames;
    public final SerialDescriptor[] descriptors;

    public DescriptorHolder(String[] elementNames, SerialDescriptor[] descriptors) {
        // For example, two names with one descriptor throw here instead of failing later at index
        // 1.
        if (elementNames.length != descriptors.length) {
            throw new IllegalArgumentException("Every element needs a name and a descriptor");
        }
        this.elementNames = elementNames;
        this.descriptors = descriptors;
    }
}
