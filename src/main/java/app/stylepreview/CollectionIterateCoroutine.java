/*
 * Continuation state for OverlayViewModel.createPositionItems, holding its collection, iterator
 * and pending collection across suspensions. invokeSuspend records the resumed value, sets the top
 * bit of label and calls createPositionItems again with this object as the continuation, so the
 * saved fields travel with each re-entry.
 */
package app.stylepreview;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for OverlayViewModel.createPositionItems.
 */
public final class CollectionIterateCoroutine extends ContinuationImpl {

    public OverlayViewModel source;
    public Collection collection;
    public Iterator iterator;
    public Collection pending;
    public Object result;
    public int label;
    public final OverlayViewModel owner;

    public CollectionIterateCoroutine(OverlayViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createPositionItems(null, this);
    }
}
