/*
 * N0 casts the raw iterable to pairs and builds a map, so (a,1),(a,2) give {a=2} and an empty
 * iterable gives an empty map.
 */
package dg;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Short-named map builder of compiled Kotlin code. */
public final class x_2 {
    private x_2() {
    }

    /** A map of the pairs, in their order; a later pair replaces an earlier one of the same key. */
    @SuppressWarnings("unchecked")
    public static Map N0(Iterable pairs) {
        return MapsKt.toMap((Iterable<Pair<Object, Object>>) pairs);
    }
}
