/*
 * Resumable state for WearConnectivity.openAppOnWatch. On resume it records the value, sets
 * label's highest bit and calls openAppOnWatch again with itself. If that call suspends again, the
 * marker is passed up unchanged. Otherwise the returned value is wrapped in an ImportResult.
 */
package app.watches;

import kotlin.coroutines.Continuation;
import core.ImportResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchAppContinuation extends ContinuationImpl {

    public final WearConnectivity connectivity;
    public Object result;
    public int label;

    public FetchAppContinuation(WearConnectivity connectivity, Continuation continuation) {
        super(continuation);
        this.connectivity = connectivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        Object openAppOnWatch = connectivity.openAppOnWatch(null, this);
        if (openAppOnWatch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return openAppOnWatch;
        }
        return new ImportResult(openAppOnWatch);
    }
}
