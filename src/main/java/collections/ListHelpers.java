/*
 * Reads the last element or a given one through Kotlin's functions. last throws
 * NoSuchElementException on an empty list, while getOrNull returns null for bad indices.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers of compiled Kotlin code. */
public final class ListHelpers {

    private ListHelpers() {
    }

    /** The last element; throws when the list is empty. */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The element at the index, or null when the index is out of range. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
