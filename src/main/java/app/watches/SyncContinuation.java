/*
 * Resumable state for WearConnectivity.sendMessage2, with wearConnectivity, payloadPath and nodeId
 * slots kept across suspensions. Resuming stores the value, sets label's highest bit and calls
 * sendMessage2 again with null arguments and this object.
 */
package app.watches;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    public final WearConnectivity connectivity;
    public Object result;
    public int label;

    public WearConnectivity wearConnectivity;
    public String payloadPath;
    public String nodeId;

    public SyncContinuation(WearConnectivity connectivity, Continuation continuation) {
        super(continuation);
        this.connectivity = connectivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return connectivity.sendMessage2(null, null, null, this);
    }
}
