/*
 * Static helper that delegates to kotlin's mapCapacity.
 */
package maps;

import kotlin.collections.MapsKt;

public final class MapSizing {
    private MapSizing() {
    }

    /** The initial capacity a hash map or set needs to hold expectedSize entries without growing. */
    public static int capacityFor(int expectedSize) {
        // Example: 6 gives 9, since 6 / 0.75 + 1 = 9.
        return MapsKt.mapCapacity(expectedSize);
    }
}
