/*
 * Computes a size hint without iterating: a set of 5 gives 5, and any other iterable gives
 * defaultSize.
 */
package collections;

import java.util.Collection;

/** Size hints for building a list from an iterable. */
public final class CollectionSizes {

    private CollectionSizes() {
    }

    /** The size of a collection, or defaultSize for other iterables. */
    public static int sizeOrDefault(Iterable<?> elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection<?>) elements).size() : defaultSize;
    }
}
