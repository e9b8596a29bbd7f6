/*
 * A SerialDescriptor resolved on first use. Construction only stores the function, and every
 * member forwards to the descriptor that function returns, so the first call of any member
 * triggers the computation. This lets a descriptor list itself, or one that lists it back, among
 * its element descriptors without recursing endlessly while it is being built.
 */
package json;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor that stands for the one its function gives, asking for that one only when first
 * used, so descriptors that refer to each other can be built.
 */
public final class DescriptorElement implements SerialDescriptor {
    private final Function0<SerialDescriptor> compute;
    private SerialDescriptor original;

    /**
     * compute is not called here, so it may refer to descriptors whose construction has not yet
     * finished.
     */
    public DescriptorElement(Function0<SerialDescriptor> compute) {
        this.compute = compute;
    }

    /**
     * Caches the first non-null result in original; a null result is not cached, so compute would
     * run again on the next call.
     */
    private SerialDescriptor original() {
        if (original == null) {
            original = compute.invoke();
        }
        return original;
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return original().getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
