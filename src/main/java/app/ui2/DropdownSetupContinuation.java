/*
 * Coroutine lambda that fills an AutoCompleteTextView dropdown with a list of items and selects
 * one of them. It runs in one step on Unit and does not suspend.
 */
package app.ui2;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import kotlin.coroutines.Continuation;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import common.CommonUtils;

import continuations.LambdaContinuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import function.BinaryFunction;

import java.util.List;

import observers.CrashlyticsObserver;

import kotlinx.coroutines.CoroutineScope;

public final class DropdownSetupContinuation extends LambdaContinuation implements BinaryFunction {
    public final AutoCompleteTextView dropdown;
    public final List items;
    public final Integer selected;

    public DropdownSetupContinuation(AutoCompleteTextView autoCompleteTextView, List list, Integer num, Continuation continuation) {
        super(2, continuation);
        this.dropdown = autoCompleteTextView;
        this.items = list;
        this.selected = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance with the same view, items and index is created and run synchronously;
        // the scope argument itself is not kept.
        DropdownSetupContinuation dropdownSetupContinuation = (DropdownSetupContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dropdownSetupContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DropdownSetupContinuation(this.dropdown, this.items, this.selected, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        AutoCompleteTextView autoCompleteTextView = this.dropdown;
        // Each item is shown with the dropdown_menu_popup_item layout.
        autoCompleteTextView.setAdapter(new ArrayAdapter(autoCompleteTextView.getContext(), R.layout.dropdown_menu_popup_item, this.items));
        // The list is stored as the view's tag, so the items can be read back from the view.
        autoCompleteTextView.setTag(this.items);
        // With no selected index, -1 is passed to getOrNull. Passing false to setText changes the
        // text without filtering the list, so the popup is not opened by this call.
        autoCompleteTextView.setText((CharSequence) CrashlyticsObserver.getOrNull(this.selected != null ? this.selected.intValue() : -1, this.items), false);
        return Unit.INSTANCE;
    }
}
