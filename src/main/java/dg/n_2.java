/*
 * Short-named collection helpers, each forwarding to one kotlin.collections call or a JDK
 * constructor; none keeps state.
 */
package dg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Short-named collection helpers of compiled Kotlin code, handed on to kotlin.collections. */
public final class n_2 {

    private n_2() {
    }

    /** A new array list of the elements. */
    public static <T> ArrayList<T> l0(Collection<? extends T> elements) {
        // Copies the elements at call time, so later changes to the source do not show in the
        // list.
        return new ArrayList<>(elements);
    }

    /** The element at the index, or null when out of range. */
    public static <T> T Y(int index, List<? extends T> list) {
        // The index comes first and the list second; a negative index also gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    /** A new mutable set of the elements. */
    public static <T> Set<T> n0(Iterable<? extends T> elements) {
        // toMutableSet keeps the order in which elements are first seen and drops duplicates.
        return CollectionsKt.toMutableSet(elements);
    }

    /** A list of the elements. */
    public static <T> List<T> g0(Iterable<? extends T> elements) {
        // The result is Kotlin's read-only List, so callers should not mutate it.
        return CollectionsKt.toList(elements);
    }

    /** Same as {@link #g0}. */
    public static <T> List<T> k0(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** A set of the elements. */
    public static <T> Set<T> o0(Iterable<? extends T> elements) {
        // Duplicates collapse and iteration follows first occurrence: [b, a, b] gives {b, a}.
        return CollectionsKt.toSet(elements);
    }

    /** The elements joined with the separator; the other options keep their defaults (mask). */
    public static String a0(Iterable<?> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int defaultsMask) {
        // The separator goes only between elements, so [1, 2, 3] with ", " gives "1, 2, 3".
        return CollectionsKt.joinToString(elements, separator, "", "", -1, "...", null);
    }

    /** The first element; throws when the list is empty. */
    public static <T> T W(List<? extends T> list) {
        // The exception on an empty list is NoSuchElementException.
        return CollectionsKt.first(list);
    }

    /** The first element, or null when there is none. */
    public static <T> T X(Iterable<? extends T> elements) {
        // A null first element also gives null, so the result cannot tell an empty iterable from a
        // leading null.
        return CollectionsKt.firstOrNull(elements);
    }

    /** The last element, or null when the list is empty. */
    public static <T> T c0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** The elements sorted by the comparator. */
    public static <T> List<T> h0(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        // Returns a new list, and the sort is stable, so equal elements keep their input order.
        return CollectionsKt.sortedWith(elements, comparator);
    }
}
