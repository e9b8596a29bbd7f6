/*
 * Suspension frame for FileDataStore.readOrPropagate. Resuming stores the value in result, sets
 * bit 31 of stateBits (2 becomes -2147483646) and calls readOrPropagate with this frame.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationFrame;

public final class RemoveContinuation extends ContinuationFrame {
    public FileDataStore dataStore;
    public Object result;
    public int stateBits;
    public final FileDataStore owner;

    public RemoveContinuation(FileDataStore dataStore, Continuation completion) {
        super(completion);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.readOrPropagate(this);
    }
}
