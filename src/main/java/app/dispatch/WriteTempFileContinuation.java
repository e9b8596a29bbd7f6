/*
 * Suspension frame for FileDataStore.writeData, holding a file and two FileOutputStream fields.
 * Resuming stores the value in result, sets bit 31 of stateBits, which leaves the lower bits as
 * they were, and calls writeData with null and this frame.
 */
package app.dispatch;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationFrame;

public final class WriteTempFileContinuation extends ContinuationFrame {
    public FileDataStore dataStore;
    public File file;
    public Object result;
    public FileOutputStream stream;
    public int stateBits;
    public final FileDataStore owner;
    public FileOutputStream tempStream;

    public WriteTempFileContinuation(FileDataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.writeData(null, this);
    }
}
