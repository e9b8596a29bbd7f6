/*
 * Resumable state for WearConnectivity.getCapabilityNodes. On resume it records the value, sets
 * label's highest bit and calls getCapabilityNodes again with itself.
 */
package app.watches;

import kotlin.coroutines.Continuation;
import core.ImportResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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

        Object capabilityNodes = connectivity.getCapabilityNodes(this);
        // The suspension marker is returned as it is, so the caller suspends too. Only a finished
        // value is wrapped in an ImportResult.
        if (capabilityNodes == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return capabilityNodes;
        }
        return new ImportResult(capabilityNodes);
    }
}
