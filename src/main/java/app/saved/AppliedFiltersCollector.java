/*
 * Coroutine step that shows how many filters are applied. create stores each emitted set on a
 * fresh instance, and invokeSuspend formats the set's size into the fragment's filter-count label.
 * It runs to completion without suspending and returns Unit.
 */
package app.saved;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.binding.SwipeListBaseBinding;
import kotlin.Unit;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.CommonUtils;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;

import java.util.Set;

public final class AppliedFiltersCollector extends SuspendBlock implements functions.SuspendFunction2 {
	public Object value;

	public final SavedFragment fragment;

	public AppliedFiltersCollector(SavedFragment fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object filters, Object continuation) {
		AppliedFiltersCollector collector = (AppliedFiltersCollector) this.create((Set) filters, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		AppliedFiltersCollector collector = new AppliedFiltersCollector(this.fragment, continuation);
		collector.value = value;
		return collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CommonUtils.throwOnFailure(result);
		Set filters = (Set) this.value;
		int initMarker = SavedFragment.INIT_MARKER;
		SavedFragment savedFragment = this.fragment;
		// The binding is obtained first and is written to whether or not a context is available.
		SwipeListBaseBinding binding = savedFragment.requireBinding();
		Context context = savedFragment.getContext();
		String text;
		// Without a context, the label is set to null text rather than left unchanged.
		if (context != null) {
			Object[] args = new Object[1];
			// The set is not null-checked. Its size becomes the single format argument; for
			// example, three filters pass 3 to appliedNFilters.
			int size = filters.size();
			args[0] = (Integer) size;
			text = context.getString(R.string.appliedNFilters, args);
		} else {
			text = null;
		}

		binding.numberOfFilters.setText(text);
		return Unit.INSTANCE;
	}
}
