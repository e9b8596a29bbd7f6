/*
 * Resumable state for WearConnectivity.collectStatus. payload, entries, index, path and value are
 * slots that collectStatus can keep across suspensions. Resuming stores the value, sets label's
 * highest bit and returns whatever collectStatus returns.
 */
package app.watches;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class ReceiveMessageContinuation extends ContinuationImpl {

    public final WearConnectivity connectivity;
    public Object result;
    public int label;

    public Serializable payload;
    public Pair[] entries;
    public int index;
    public String path;
    public Object value;

    public ReceiveMessageContinuation(WearConnectivity connectivity, Continuation continuation) {
        super(continuation);
        this.connectivity = connectivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return connectivity.collectStatus(this);
    }
}
