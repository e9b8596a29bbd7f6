/*
 * Holds the resume state for ConsentManager.showConsent, with L$0 and L$1 typed for a manager and
 * a FragmentActivity. Resuming calls showConsent with a null activity argument and this object.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.fragment.app.FragmentActivity;

public final class ShowConsentContinuation extends ContinuationImpl {
    public ConsentManager L$0;
    public FragmentActivity L$1;
    public Object result;
    public int label;
    public final ConsentManager this$0;

    public ShowConsentContinuation(ConsentManager consentManager, Continuation continuation) {
        super(continuation);
        this.this$0 = consentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the step in the low bits, so label 1 becomes Integer.MIN_VALUE
        // | 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showConsent(null, this);
    }
}
