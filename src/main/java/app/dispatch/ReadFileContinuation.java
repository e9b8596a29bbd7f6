/*
 * Suspension frame for FileDataStore.readData, with a FileInputStream field alongside the resumed
 * value. Each resumption sets bit 31 of stateBits (2 becomes -2147483646) and calls readData with
 * this frame.
 */
package app.dispatch;

import java.io.FileInputStream;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationFrame;

public final class ReadFileContinuation extends ContinuationFrame {
    public FileDataStore dataStore;
    public FileInputStream stream;
    public Object result;
    public final FileDataStore owner;
    public int stateBits;

    public ReadFileContinuation(FileDataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.readData(this);
    }
}
