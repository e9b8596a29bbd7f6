/*
 * Suspension frame for FileDataStore.handleUpdate, carrying data, a CompletableDeferred and the
 * resumed value. Unlike the other frames here, it stores that value in input rather than result.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import coroutines.internal.ContinuationFrame;

public final class PreferencesReadContinuation extends ContinuationFrame {
    public Object data;
    public FileDataStore dataStore;
    public Object input;
    public CompletableDeferred transform;
    public int stateBits;
    public final FileDataStore owner;

    public PreferencesReadContinuation(FileDataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // Only bit 31 changes: a stateBits of 1 becomes -2147483647.
        stateBits |= Integer.MIN_VALUE;
        return FileDataStore.handleUpdate(owner, null, this);
    }
}
