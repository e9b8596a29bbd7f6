/*
 * Holds the resume state for ConsentManager.prepareConsent, keeping the owning manager in this$0
 * and a slot in L$0. Resuming calls prepareConsent with a null argument and this object.
 */
package app.consent;

import core.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareConsentContinuation extends ContinuationImpl {
    public ConsentManager L$0;
    public Object result;
    public int label;
    public final ConsentManager this$0;

    public PrepareConsentContinuation(ConsentManager consentManager, Continuation continuation) {
        super(continuation);
        this.this$0 = consentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.prepareConsent(null, this);
        // A suspension marker passes straight through, and any other outcome comes back wrapped in
        // a Result. Callers therefore see either the marker or a Result, never a bare value.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
