/*
 * Keeps its own copy of the given statements, so later changes to the caller's list do not show
 * here. j throws IndexOutOfBoundsException outside 0 to size-1.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of statements, read by index. */
public final class e_2 {
    public final List<n_2> items;

    public e_2(List<n_2> items) {
        this.items = new ArrayList<>(items);
    }

    /** The indexes of the statements, in order. */
    public Iterator<Integer> w() {
        // The indexes are fixed when w is called: three statements give 0, 1, 2 even if items
        // grows afterwards.
        ArrayList<Integer> indexes = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            indexes.add(i);
        }
        return indexes.iterator();
    }

    /** The statement at the index. */
    public n_2 j(int index) {
        return items.get(index);
    }
}
