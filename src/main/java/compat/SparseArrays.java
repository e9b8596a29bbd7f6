/*
 * Empties a platform LongSparseArray in place; the array stays usable afterwards.
 */
package compat;

import android.util.LongSparseArray;

/** Helpers of the platform sparse arrays. */
public final class SparseArrays {
    private SparseArrays() {
    }

    /** Removes every entry of the array. */
    public static void clear(LongSparseArray array) {
        array.clear();
    }
}
