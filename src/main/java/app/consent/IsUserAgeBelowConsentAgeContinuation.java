/*
 * Re-enters AppUtils.isUserAgeBelowConsentAge with a null first argument and this object as the
 * continuation, so the call can carry on from its saved label.
 */
package app.consent;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import util.AppUtils;

public final class IsUserAgeBelowConsentAgeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = AppUtils.isUserAgeBelowConsentAge(null, this);
        // While the call is still suspended, the marker is passed up as is. Once it finishes, the
        // outcome is returned inside a new Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }

    protected IsUserAgeBelowConsentAgeContinuation() {
        super(null);
    }
}
