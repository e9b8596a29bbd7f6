package app.watches;

import continuations.Continuation;
import core.ImportResult;
import coroutineimpl.ContinuationImpl;
import coroutines.SuspendState;

/**
 * Suspend state for looking up capability nodes.
 */
public final class FetchStatusContinuation extends ContinuationImpl {

    public final WearConnectivity connectivity;
    public Object result;
    public int label;

    public FetchStatusContinuation(WearConnectivity connectivity, Continuation continuation) {
        super(continuation);
        this.connectivity = connectivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        // COROUTINE_SUSPENDED passes through; any direct value is wrapped in ImportResult.
        Object capabilityNodes = connectivity.getCapabilityNodes(this);
        if (capabilityNodes == SuspendState.COROUTINE_SUSPENDED) {
            return capabilityNodes;
        }
        return new ImportResult(capabilityNodes);
    }
}
