/*
 * Suspension frame for FileDataStore.transformAndWrite, with fields for data, migrations and the
 * resumed value. Each resumption sets bit 31 of stateBits and calls transformAndWrite with null
 * for its first two arguments and this frame.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationFrame;

public final class MigrateContinuation extends ContinuationFrame {
    public Object data;
    public FileDataStore dataStore;
    public Object result;
    public int stateBits;
    public final FileDataStore owner;
    public Object migrations;

    public MigrateContinuation(FileDataStore dataStore, Continuation completion) {
        super(completion);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.transformAndWrite(null, null, this);
    }
}
