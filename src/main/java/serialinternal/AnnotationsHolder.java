/*
 * Keeps the annotation list it was given, by reference, for the object serializer's descriptor.
 */
package serialinternal;

import java.util.List;

/** A serializer of an object that keeps the object class's annotations for its descriptor. */
public final class AnnotationsHolder {
    public final List annotations;

    public AnnotationsHolder(List annotations) {
        this.annotations = annotations;
    }
}
