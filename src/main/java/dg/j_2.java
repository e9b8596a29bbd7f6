/*
 * O forwards to collectionSizeOrDefault: a Collection gives its size, and any other iterable gives
 * defaultSize.
 */
package dg;

import kotlin.collections.CollectionsKt;

/** Short-named collection sizing helper of compiled Kotlin code. */
public final class j_2 {

    private j_2() {
    }

    /** The size of a collection, or the default for another iterable. */
    public static int O(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
