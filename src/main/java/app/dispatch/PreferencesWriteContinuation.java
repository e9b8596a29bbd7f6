/*
 * Suspension frame for FileDataStore.readAndInit, with fields for the current value, a key, a
 * value, an iterator and a DataStoreUpdater.
 */
package app.dispatch;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationFrame;

public final class PreferencesWriteContinuation extends ContinuationFrame {
    public FileDataStore dataStore;
    public Object current;
    public Serializable key;
    public Object result;
    public int stateBits;
    public DataStoreUpdater updater;
    public Object value;
    public Iterator iterator;
    public final FileDataStore owner;

    public PreferencesWriteContinuation(FileDataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Resuming records the value and sets bit 31, leaving the low bits of stateBits as they
        // were, then calls readAndInit again with this same frame.
        return this.owner.readAndInit(this);
    }
}
