/*
 * Continuation state for OverlayViewModel.mergeDynamicItems, keeping the items list, a collection,
 * its iterator and a pending collection between suspensions. On resume, invokeSuspend stores the
 * value, sets the top bit of label and calls mergeDynamicItems again with this object, whose
 * fields carry the saved state.
 */
package app.stylepreview;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for OverlayViewModel.mergeDynamicItems.
 */
public final class CollectionStepCoroutine extends ContinuationImpl {

    public OverlayViewModel source;
    public List items;
    public Collection collection;
    public Iterator iterator;
    public Collection pending;
    public Object result;
    public int label;
    public final OverlayViewModel owner;

    public CollectionStepCoroutine(OverlayViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.mergeDynamicItems(null, this);
    }
}
