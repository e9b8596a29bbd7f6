/*
 * Reads a raw list by position and gives null instead of an exception: index 3 of a three-element
 * list gives null.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers for Java callers, handed on to the Kotlin collections. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The element at the index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
