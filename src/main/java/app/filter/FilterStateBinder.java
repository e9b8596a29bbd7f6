/*
 * Pushes a FilterState into the filter screen's inputs. Each invocation builds a fresh copy
 * through create that carries the state, and invokeSuspend then writes seven text fields and two
 * checkboxes from it. There are no suspension points, so invoke runs the whole update
 * synchronously and returns Unit.
 */
package app.filter;

import com.quanoria.android.apps.gps.filter.lib.android.ui.filter.FilterFragment;

import kotlin.coroutines.Continuation;

import filters.FilterState;

import kotlin.jvm.functions.Function2;

import common.CommonUtils;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FilterStateBinder extends SuspendLambda implements functions.SuspendFunction2 {

    /**
     * The FilterState for this run, set only by create.
     */
    public Object state;
    public final FilterFragment fragment;

    public FilterStateBinder(FilterFragment filterFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Goes through create so each call works on its own instance instead of overwriting state
        // on a shared one.
        FilterStateBinder filterStateBinder = (FilterStateBinder) create((FilterState) obj, (Continuation) obj2);
        Unit kotlin2 = Unit.INSTANCE;
        filterStateBinder.invokeSuspend(kotlin2);
        return kotlin2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterStateBinder filterStateBinder = new FilterStateBinder(this.fragment, continuation);
        filterStateBinder.state = obj;
        return filterStateBinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, before any view is touched.
        CommonUtils.throwOnFailure(obj);
        FilterState filterState = (FilterState) this.state;
        int i = FilterFragment.defaultIndex;
        // Values are written as stored, text fields from the state's strings and checkboxes from
        // its two flags, so the inputs mirror the state exactly.
        this.fragment.getBinding().altitudeMinInput.setText(filterState.altitudeMin);
        this.fragment.getBinding().altitudeMaxInput.setText(filterState.altitudeMax);
        this.fragment.getBinding().distanceMinInput.setText(filterState.distanceMin);
        this.fragment.getBinding().distanceMaxInput.setText(filterState.distanceMax);
        this.fragment.getBinding().dateFromInput.setText(filterState.dateFrom);
        this.fragment.getBinding().dateToInput.setText(filterState.dateTo);
        this.fragment.getBinding().nameInput.setText(filterState.name);
        this.fragment.getBinding().firstCheckbox.setChecked(filterState.firstChecked);
        this.fragment.getBinding().secondCheckbox.setChecked(filterState.secondChecked);
        return Unit.INSTANCE;
    }
}
