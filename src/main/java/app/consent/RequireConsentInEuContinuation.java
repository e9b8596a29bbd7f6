/*
 * Re-enters AppUtils.requireConsentInEU with a null first argument, passing this object so the
 * call resumes from its saved label.
 */
package app.consent;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import util.AppUtils;

public final class RequireConsentInEuContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = AppUtils.requireConsentInEU(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }

    /**
     * Passing null to super means no parent continuation is attached here.
     */
    protected RequireConsentInEuContinuation() {
        super(null);
    }
}
