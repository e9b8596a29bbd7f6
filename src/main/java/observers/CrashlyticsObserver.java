/*
 * Static Java entry points into Kotlin's CollectionsKt list extensions; the class cannot be
 * instantiated.
 */
package observers;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** List helpers of the views, handed on to the Kotlin collections. */
public final class CrashlyticsObserver {

    private CrashlyticsObserver() {
    }

    /** The element at the index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        // Valid indexes run from 0 to size - 1, so -1 or size gives null rather than an exception.
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * The elements turned to text by the transform and joined with the separator; a null prefix
     * or postfix, as the default-argument mask marks them, is left out.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // A limit of -1 joins every element, so the truncation text is never used. With a null
        // transform, each element is appended as its own text.
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
