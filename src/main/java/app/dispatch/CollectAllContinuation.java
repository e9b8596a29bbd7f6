/*
 * Suspension frame for PreferenceStore.collectAll that holds the store, an iterator, a key and the
 * last resumed value. Each resumption calls collectAll again with this frame.
 */
package app.dispatch;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationFrame;

public final class CollectAllContinuation extends ContinuationFrame {
    public Serializable key;
    public Object result;
    public final PreferenceStore store;
    public Iterator iterator;
    public int stateBits;

    public CollectAllContinuation(PreferenceStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set and the lower bits are kept, so a stateBits of 2 becomes -2147483646.
        this.stateBits |= Integer.MIN_VALUE;
        return PreferenceStore.collectAll(this.store, null, null, this);
    }
}
