/*
 * Gives a size hint for presizing: a Collection reports its own size, and any other iterable gets
 * the defaultSize passed in; sizeOrDefault is an alias.
 */
package collections;

import kotlin.collections.CollectionsKt;

/** List sizing helper of compiled Kotlin code. */
public final class Lists {

    private Lists() {
    }

    /** The size of a collection, or the default for another iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
