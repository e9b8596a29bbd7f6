/*
 * P appends every element to the destination and returns true if the destination changed,
 * following addAll.
 */
package dg;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Short-named mutating collection helper of compiled Kotlin code. */
public final class l_2 {

    private l_2() {
    }

    /** Adds all {@code elements} to {@code destination}. */
    public static <T> boolean P(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
