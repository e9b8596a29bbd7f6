/*
 * Reads one row of a Play services DataHolder as a data item. Each call looks the column up again
 * at the stored row and window, so the holder must stay open while the item is used.
 */
package net.selvato;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

import ac.d_2;

/** One changed data item read from a row of a data holder. */
public final class EventRecord implements d_2 {
    public final DataHolder holder;
    public final int rowIndex;
    public final int windowIndex;

    public EventRecord(DataHolder holder, int rowIndex, int windowIndex) {
        this.holder = holder;
        this.rowIndex = rowIndex;
        this.windowIndex = windowIndex;
    }

    @Override
    public Uri k0() {
        // The path is parsed on every call, so each call returns a new Uri.
        return Uri.parse(holder.getString("path", rowIndex, windowIndex));
    }

    @Override
    public byte[] getData() {
        return holder.getByteArray("data", rowIndex, windowIndex);
    }
}
