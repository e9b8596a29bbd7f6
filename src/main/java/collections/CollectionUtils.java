/*
 * Forwards list, set, join, search and size helpers to the Kotlin library, and adds a file
 * existence check. The two join methods are aliases of each other, and so are the two size
 * methods.
 */
package collections;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Collection helpers of compiled Kotlin code, handed on to the Kotlin standard library. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Kotlin's toSet keeps the first occurrence of each element, in iteration order.
        return CollectionsKt.toSet(iterable);
    }

    /** The elements joined with the separator; the other options keep their defaults (mask). */
    public static String joinToString(Object[] array, CharSequence separator, int defaultsMask) {
        // The mask is not read; the fixed arguments mean no prefix or postfix and no limit, so
        // ["a", "b"] with ", " gives "a, b".
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", null);
    }

    /** Same as {@link #joinToString}. */
    public static String join(Object[] array, CharSequence separator, int defaultsMask) {
        return joinToString(array, separator, defaultsMask);
    }

    /** The size of a collection, or the default for another iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Index of the element in the array, or -1. */
    public static <T> int indexOf(T element, T[] array) {
        // Comparison uses equals, so the first equal element wins, and a null element finds the
        // first null.
        return ArraysKt.indexOf(array, element);
    }

    public static boolean fileExists(File file) {
        return file.exists();
    }
}
