/*
 * Continuation step that resumes a Checks.invokeCall call and wraps what it returns as an
 * ImportResult.
 */
package app.ui2;

import common.Checks;
import continuations.SuspendStep;
import core.ImportResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation extends SuspendStep {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before the call is entered again with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        Object invokeCall = Checks.invokeCall(null, null, false, this);
        // The suspension marker is passed back unchanged; any other value is wrapped in an
        // ImportResult.
        return invokeCall == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeCall : new ImportResult(invokeCall);
    }

    protected SuspendCallContinuation() {
        super(null);
    }
}
