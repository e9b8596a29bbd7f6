/*
 * Reads a required map entry, failing on a missing key instead of returning null.
 */
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Map look-ups of parsed JSON objects. */
public final class JsonMaps {

    private JsonMaps() {
    }

    /** The value under key; a missing key throws NoSuchElementException. */
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
