/*
 * Forwards to Kotlin's collectionSizeOrDefault: a list of three gives 3, while an iterable that is
 * not a Collection gives defaultSize.
 */
package collections;

import kotlin.collections.CollectionsKt;

/** Collection sizing helper of compiled Kotlin code. */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /** The size of a collection, or the default for another iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Only an alias of collectionSizeOrDefault.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
