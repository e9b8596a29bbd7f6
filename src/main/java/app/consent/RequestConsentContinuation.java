/*
 * Holds the resume state for ConsentManager.requestConsent. On resume it calls that method on
 * this$0 with a null argument and itself as the continuation.
 */
package app.consent;

import core.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestConsentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConsentManager this$0;

    public RequestConsentContinuation(ConsentManager consentManager, Continuation continuation) {
        super(continuation);
        this.this$0 = consentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.requestConsent(null, this);
        // While suspended, the marker is returned as is. A completed outcome is wrapped in a new
        // Result before it goes back to the resumer.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
