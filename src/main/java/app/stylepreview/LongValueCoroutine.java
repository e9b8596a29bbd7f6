/*
 * Continuation state for OverlayViewModel.selectItem, keeping a Long value and two view-model
 * references between suspensions. invokeSuspend stores the resumed value in result2 rather than
 * result, sets the top bit of label and calls selectItem again with this object.
 */
package app.stylepreview;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Continuation state for OverlayViewModel.selectItem.
 */
public final class LongValueCoroutine extends SuspendLambda {

    public Object result;
    public Long value;
    public OverlayViewModel first;
    public OverlayViewModel second;
    public Object result2;
    public int label;
    public final OverlayViewModel owner;

    public LongValueCoroutine(OverlayViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectItem(null, this);
    }
}
