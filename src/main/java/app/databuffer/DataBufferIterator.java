/*
 * Read-only forward iterator over a DataBuffer. It asks the buffer for its count on every step, so
 * it follows the current getCount rather than a snapshot.
 */
package app.databuffer;

import strings.HashUtils;

import java.util.Iterator;
import java.util.NoSuchElementException;

import com.google.android.gms.common.internal.Preconditions;

public final class DataBufferIterator<T> implements Iterator<T> {
    public final DataBuffer<T> buffer;
    public int position;

    public DataBufferIterator(DataBuffer<T> dataBuffer) {
        Preconditions.checkNotNull(dataBuffer);
        this.buffer = dataBuffer;
        // Starts before the first item, so the first call to next reads index 0.
        this.position = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // True while position is below count minus one. For example, with count 3 at position 1
        // one more item is allowed, index 2.
        return this.position < this.buffer.getCount() - 1;
    }

    @Override // java.util.Iterator
    public final T next() {
        if (hasNext()) {
            DataBuffer<T> dataBuffer = this.buffer;
            int i = this.position + 1;
            this.position = i;
            return dataBuffer.get(i);
        }
        throw new NoSuchElementException(HashUtils.format("Cannot advance the iterator beyond ", this.position));
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}
