package util;

import kotlin.collections.MapsKt;

/**
 * Sizing helpers for collections.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Initial capacity that holds {@code expectedSize} entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
