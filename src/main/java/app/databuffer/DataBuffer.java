/*
 * Base for buffers that expose rows of a Play services DataHolder as typed items. Subclasses
 * supply get and getCount, and iteration runs over those through DataBufferIterator. Both close
 * and release close the holder.
 */
package app.databuffer;

import com.google.android.gms.common.data.DataHolder;

import java.io.Closeable;
import java.util.Iterator;

import com.google.android.gms.common.api.Releasable;

public abstract class DataBuffer<T> implements Iterable<T>, Releasable, Closeable {
    public final DataHolder holder;

    public DataBuffer(DataHolder dataHolder) {
        this.holder = dataHolder;
    }

    @Override
    public final void close() {
        release();
    }

    public abstract T get(int i);

    public abstract int getCount();

    @Override
    public final Iterator<T> iterator() {
        return new DataBufferIterator(this);
    }

    @Override
    public final void release() {
        DataHolder dataHolder = this.holder;
        // A null holder is skipped.
        if (dataHolder != null) {
            dataHolder.close();
        }
    }
}
