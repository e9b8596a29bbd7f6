/*
 * Holds the suspended state of ShareController.claimFirstRun: the last result and the resume
 * label, which is flagged before claimFirstRun is re-entered with this frame.
 */
package overlay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationImpl {
    public final ShareController processor;
    public Object result;
    public int label;

    public ProcessContinuation(ShareController shareController, Continuation continuation) {
        super(continuation);
        this.processor = shareController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.processor.claimFirstRun(this);
    }
}
