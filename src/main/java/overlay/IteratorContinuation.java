/*
 * Holds the suspended state of ShareController.forEachView, including the iterator it was walking.
 * On resume it stores the result, sets the top bit of label and re-enters forEachView with this
 * frame.
 */
package overlay;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends ContinuationImpl {
    /**
     * Saved here so that, after resuming, the walk goes on with the next element instead of
     * restarting.
     */
    public Iterator iterator;
    public Object result;
    public int label;
    public final ShareController processor;

    public IteratorContinuation(ShareController shareController, Continuation continuation) {
        super(continuation);
        this.processor = shareController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.processor.forEachView(null, null, this);
    }
}
