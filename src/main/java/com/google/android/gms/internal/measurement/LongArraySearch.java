/*
 * Binary search over a sorted prefix of a long array.
 */
package com.google.android.gms.internal.measurement;

import java.util.Arrays;

/**
 * Search in the sorted keys of a long map.
 */
public final class LongArraySearch {
    private LongArraySearch() {
    }

    /**
     * The index of the key among the first {@code count} keys, or a negative value (-(insertion
     * point) - 1) when it is absent.
     */
    public static int binarySearch(long[] keys, int count, long key) {
        // With keys [2, 5, 9] and count 3, key 5 gives 1 and key 6 gives -3. A count above
        // keys.length throws ArrayIndexOutOfBoundsException.
        return Arrays.binarySearch(keys, 0, count, key);
    }
}
