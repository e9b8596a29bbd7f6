/*
 * Keeps keys sorted in keys[0, count) so that lookups use binary search, with each value at its
 * key's index. Removed entries hold the DELETED marker and set garbage. put reuses such a slot
 * when it sits at the insertion point, and the index-based reads compact first so that indices
 * skip removed entries.
 */
package collection;

import java.util.Arrays;

/**
 * Map from long keys to objects kept in two sorted parallel arrays, as androidx's LongSparseArray
 * does it; removals only mark a slot (garbage) until compact() packs the arrays again.
 */
public final class LongMap {
    private static final Object DELETED = new Object();

    public boolean garbage;
    public long[] keys;
    public Object[] values;
    public int count;

    public LongMap() {
        this(10);
    }

    public LongMap(int initialCapacity) {
        // A negative capacity is clamped to zero, and the first put then grows the arrays to four
        // slots.
        this.keys = new long[Math.max(initialCapacity, 0)];
        this.values = new Object[Math.max(initialCapacity, 0)];
    }

    /** The value for key, or fallback when there is none. */
    public Object get(long key, Object fallback) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        return i < 0 || values[i] == DELETED ? fallback : values[i];
    }

    /** Maps key to value, replacing any value it had. */
    public void put(long key, Object value) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // This is the insertion point: keys [10, 30] and key 20 give binarySearch -2, so i = 1.
        i = ~i;
        // Reusing a deleted slot there keeps the order, because its neighbours still bound the
        // key.
        if (i < count && values[i] == DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        if (garbage && count >= keys.length) {
            compact();
            // Compaction moves entries, so the insertion point must be searched again.
            i = ~Arrays.binarySearch(keys, 0, count, key);
        }
        if (count >= keys.length) {
            int capacity = Math.max(count * 2, 4);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        // Shifts the tail one place right: [10, 30] becomes [10, 30, 30] before 20 goes to index
        // 1.
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }

    /** Packs the live entries to the start of the arrays. */
    public void compact() {
        int live = 0;
        for (int i = 0; i < count; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != live) {
                    keys[live] = keys[i];
                    values[live] = value;
                    // Clearing the old slot drops its reference.
                    values[i] = null;
                }
                live++;
            }
        }
        garbage = false;
        count = live;
    }

    public int size() {
        if (garbage) {
            compact();
        }
        return count;
    }

    /** The key of the index-th entry in key order. */
    public long keyAt(int index) {
        if (garbage) {
            compact();
        }
        return keys[index];
    }

    /** The value of the index-th entry in key order. */
    public Object valueAt(int index) {
        if (garbage) {
            compact();
        }
        return values[index];
    }

    public void clear() {
        Arrays.fill(values, 0, count, null);
        count = 0;
        garbage = false;
    }
}
