/*
 * Base for objects that point at one row of a DataHolder. It caches the row's window index so
 * column reads go straight to the right window. Two refs are equal only when they share the same
 * holder instance, row and window index.
 */
package app.databuffer;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.ads.y01;

import java.util.Arrays;

import com.google.android.gms.common.internal.Preconditions;

public abstract class DataBufferRef {
    public final DataHolder holder;
    public int row;
    public int windowIndex;

    public DataBufferRef(DataHolder dataHolder, int i) {
        Preconditions.checkNotNull(dataHolder);
        this.holder = dataHolder;
        // Rejects rows outside 0 to count minus one before the window index is looked up.
        Preconditions.checkArgument(i >= 0 && i < dataHolder.getCount());
        this.row = i;
        this.windowIndex = dataHolder.getWindowIndex(i);
    }

    public final String getString(String str) {
        DataHolder dataHolder = this.holder;
        int i = this.row;
        int i2 = this.windowIndex;
        // Reads the named string column at this ref's row and cached window.
        return dataHolder.getString(str, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DataBufferRef) {
            DataBufferRef dataBufferRef = (DataBufferRef) obj;
            if (y01.n(Integer.valueOf(dataBufferRef.row), Integer.valueOf(this.row)) && y01.n(Integer.valueOf(dataBufferRef.windowIndex), Integer.valueOf(this.windowIndex)) && dataBufferRef.holder == this.holder) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.row), Integer.valueOf(this.windowIndex), this.holder});
    }
}
