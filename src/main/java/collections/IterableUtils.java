/*
 * Forwards membership, concatenation, joining and set conversion to Java's Collection and to
 * Kotlin's collection functions.
 */
package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Collection helpers, handed on to the Kotlin standard library. */
public final class IterableUtils {

    private IterableUtils() {
    }

    public static boolean contains(Collection<?> collection, Object element) {
        return collection.contains(element);
    }

    /** A new list of first's elements followed by second's. */
    public static <T> List<T> plus(List<? extends T> first, List<? extends T> second) {
        // Neither input changes: [1, 2] plus [3] gives a new [1, 2, 3].
        return CollectionsKt.plus((Collection<T>) first, (Iterable<T>) second);
    }

    /**
     * The elements as text, joined by separator; a null prefix or postfix stands for "". The mask
     * tells which of the arguments after separator were left to their defaults (62: all of them).
     */
    public static String joinToString(Iterable<?> elements, String separator, String prefix, String postfix,
                                      CharSequence truncated, int defaults) {
        // Only a null prefix, postfix or truncated is replaced here. The mask is not read, and -1
        // leaves the output untruncated, so [1, 2] with "-" and null affixes gives "1-2".
        return CollectionsKt.joinToString(elements, separator, prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, truncated != null ? truncated : "...", null);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }
}
