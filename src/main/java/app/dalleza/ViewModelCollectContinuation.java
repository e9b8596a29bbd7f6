/*
 * Resumption point for refreshProblems: on resume it stores the result, sets label's sign bit and
 * reenters refreshProblems with itself. The other mutable fields carry values across a suspension,
 * and nothing in this class reads them.
 */
package app.dalleza;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

import app.dalleza.problem.LocationProblem;

public final class ViewModelCollectContinuation extends ContinuationImpl {
    public GpsConnectionGuideViewModelImpl savedViewModel;
    public Iterator iterator;
    public Object current;
    public LocationProblem problem;
    public Object result;
    public int label;
    public final GpsConnectionGuideViewModelImpl viewModel;

    public ViewModelCollectContinuation(GpsConnectionGuideViewModelImpl viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GpsConnectionGuideViewModelImpl.refreshProblems(this.viewModel, this);
    }
}
