/*
 * Wraps a data item by decoding its byte payload into a data map once, at construction.
 */
package app.parcel2;

import ac.d_2;
import ac.g_2;

/** A data item read as a data map. */
public final class z0_2 {
    /** The data map of the item (an ac.g_2). */
    public final Object c;

    public z0_2(d_2 dataItem) {
        this.c = g_2.fromByteArray(dataItem.getData());
    }
}
