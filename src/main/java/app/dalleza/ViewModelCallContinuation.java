/*
 * Resumption point for updateState in GpsConnectionGuideViewModelImpl. When resumed, it saves the
 * result, sets the sign bit of label and calls updateState again with itself, passing null as the
 * first argument.
 */
package app.dalleza;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GpsConnectionGuideViewModelImpl viewModel;

    public ViewModelCallContinuation(GpsConnectionGuideViewModelImpl viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateState(null, this);
    }
}
