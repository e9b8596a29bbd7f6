/*
 * Suspension frame that holds data and page fields. Its resumption stores the value, sets bit 31
 * of stateBits (2 becomes -2147483646) and calls FileDataStore.readDataOrRecover with this frame.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationFrame;

public final class WriteFileContinuation extends ContinuationFrame {
    public Object data;
    public Object page;
    public Object result;
    public int stateBits;
    public final FileDataStore owner;

    public WriteFileContinuation(FileDataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.readDataOrRecover(this);
    }
}
