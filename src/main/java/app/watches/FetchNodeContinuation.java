/*
 * Resumable state for WearConnectivity.resolveNodeId, with tempConnectivity and nodeId slots kept
 * across suspensions. Resuming stores the value, sets label's highest bit and returns whatever
 * resolveNodeId returns, without wrapping it.
 */
package app.watches;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchNodeContinuation extends ContinuationImpl {

    public final WearConnectivity connectivity;
    public Object result;
    public int label;

    public WearConnectivity tempConnectivity;
    public String nodeId;

    public FetchNodeContinuation(WearConnectivity connectivity, Continuation continuation) {
        super(continuation);
        this.connectivity = connectivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return connectivity.resolveNodeId(this);
    }
}
