/*
 * Lets Java code turn a collection into a Kotlin read-only list with one static call. The class
 * has no instances.
 */
package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * A read-only copy of the given elements, in their order.
     */
    public static <T> List<T> toList(Collection<? extends T> elements) {
        // Empty input gives an empty list.
        return CollectionsKt.toList(elements);
    }
}
