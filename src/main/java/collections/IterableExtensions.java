/*
 * Sizes an iterable without iterating it: a list of four gives 4, and anything else gives
 * defaultSize.
 */
package collections;

import java.util.Collection;

/**
 * Iterable helpers as Kotlin's.
 */
public final class IterableExtensions {
    private IterableExtensions() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
