/*
 * Holds the resume state for ConsentManager.isConsentRequired, with slots L$0 and L$1 typed for a
 * ConsentManager and a FragmentActivity. Resuming calls that method again with this object as the
 * continuation.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.fragment.app.FragmentActivity;

public final class IsConsentRequiredContinuation extends ContinuationImpl {
    public ConsentManager L$0;
    public FragmentActivity L$1;
    public Object result;
    public int label;
    public final ConsentManager this$0;

    public IsConsentRequiredContinuation(ConsentManager consentManager, Continuation continuation) {
        super(continuation);
        this.this$0 = consentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the step in the low bits, so label 2 becomes
        // Integer.MIN_VALUE | 2. The activity argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isConsentRequired(null, this);
    }
}
