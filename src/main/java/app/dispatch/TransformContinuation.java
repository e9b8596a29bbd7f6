/*
 * Suspension frame for DataStoreUpdater.update, owned by an updater rather than a FileDataStore,
 * that carries a Mutex plus current, previous and data values. Resuming stores the value, sets bit
 * 31 of stateBits and calls update with null and this frame.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationFrame;

import kotlinx.coroutines.sync.Mutex;

public final class TransformContinuation extends ContinuationFrame {
    public Object current;
    public FileDataStore dataStore;
    public Object data;
    public Object previous;
    public Mutex holder;
    public Object result;
    public int stateBits;
    public final DataStoreUpdater owner;

    public TransformContinuation(DataStoreUpdater dataStoreUpdater, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
