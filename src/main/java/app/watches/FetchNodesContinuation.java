/*
 * Resumable state for WearConnectivity.getConnectedNodes2. On resume it records the value in
 * nodesResult, sets label's highest bit and calls getConnectedNodes2 again with itself.
 */
package app.watches;

import kotlin.coroutines.Continuation;
import core.ImportResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchNodesContinuation extends ContinuationImpl {

    public final WearConnectivity wearConnectivity;
    public Object nodesResult;
    public int label;

    public FetchNodesContinuation(WearConnectivity wearConnectivity, Continuation continuation) {
        super(continuation);
        this.wearConnectivity = wearConnectivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.nodesResult = obj;
        this.label |= Integer.MIN_VALUE;

        Object connectedNodes = wearConnectivity.getConnectedNodes2(this);
        // The suspension marker is compared by identity and passed up unwrapped. Only a finished
        // value is wrapped in an ImportResult.
        if (connectedNodes == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return connectedNodes;
        }
        return new ImportResult(connectedNodes);
    }
}
