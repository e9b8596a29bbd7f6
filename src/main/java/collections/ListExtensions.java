/*
 * Forwards to Kotlin's getOrNull: for a list of two, index 1 gives the second element, while index
 * 2 or -1 gives null.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers as Kotlin's.
 */
public final class ListExtensions {
    private ListExtensions() {
    }

    /** The element at the index, or null when the index is out of the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
