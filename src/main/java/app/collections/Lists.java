/*
 * Static helper for guessing a list's starting size from any iterable. The class has no instances.
 */
package app.collections;

import java.util.Collection;

/**
 * List sizing helpers.
 */
public final class Lists {
    private Lists() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int collectionSize(Iterable<?> iterable, int defaultSize) {
        // A non-collection iterable is never walked. A lazy source of 50 items with defaultSize 10
        // gives 10.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
