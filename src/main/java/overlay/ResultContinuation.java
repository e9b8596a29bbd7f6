/*
 * Holds the suspended state of ShareController.showShareDialogSafely. On resume it re-enters that
 * method with this frame. A finished value is boxed in core.Result, while the suspended marker
 * passes through unchanged so the caller still sees the suspension.
 */
package overlay;

import core.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final ShareController processor;
    public Object result;
    public int label;

    public ResultContinuation(ShareController shareController, Continuation continuation) {
        super(continuation);
        this.processor = shareController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this frame as resumed before it is passed back in.
        this.label |= Integer.MIN_VALUE;
        Object showShareDialogSafely = this.processor.showShareDialogSafely(null, null, false, this);
        if (showShareDialogSafely == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return showShareDialogSafely;
        }
        return new Result(showShareDialogSafely);
    }
}
