/*
 * An abstract buffer that only passes its DataHolder to DataBuffer; reading the events comes from
 * DataBuffer and its subclasses.
 */
package wearable;

import ac.d_2;
import app.databuffer.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

/**
 * The data events delivered to a data listener in one call, read from the holder that carries
 * them; the listener must not keep them past its call.
 */
public abstract class DataEventBuffer extends DataBuffer<d_2> {
    protected DataEventBuffer(DataHolder holder) {
        super(holder);
    }
}
