/*
 * Copies an iterable into a fresh mutable set that keeps first occurrences: [b, a, b] gives {b,
 * a}.
 */
package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Set helpers of compiled Kotlin code, handed on to the Kotlin standard library. */
public final class SetUtils {

    private SetUtils() {
    }

    /** A new mutable set of the elements, in iteration order. */
    public static <T> Set<T> copyToMutableSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
