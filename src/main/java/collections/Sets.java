/*
 * Forwards set, list and membership helpers to Kotlin's collection functions; toSet and
 * mutableCopy both drop duplicates and keep first-seen order.
 */
package collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Set and iterable helpers of compiled Kotlin code, handed on to the Kotlin standard library. */
public final class Sets {

    private Sets() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        // Gives null for an empty list, and also when the first element is itself null.
        return CollectionsKt.firstOrNull(list);
    }

    /** A new mutable set of the elements. */
    public static <T> Set<T> mutableCopy(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** All elements of the inner iterables, in order. */
    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
        // For example, [[1, 2], [], [3]] flattens to [1, 2, 3].
        return CollectionsKt.flatten(iterables);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}
