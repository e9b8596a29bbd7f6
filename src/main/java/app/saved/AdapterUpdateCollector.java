/*
 * Coroutine step that receives one emitted list and hands it to the fragment's saved-list adapter.
 * invoke builds a fresh instance through create, which stores the list in value, and then runs
 * invokeSuspend right away. No suspension happens, and the result is always Unit.
 */
package app.saved;

import app.adapter.ClickableListAdapter;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.CommonUtils;

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;

import java.util.List;

import common.Checks;

public final class AdapterUpdateCollector extends SuspendBlock implements functions.SuspendFunction2 {
	/**
	 * The list for this run. Only create sets it, and it sets it on the new instance.
	 */
	public Object value;

	public final SavedFragment fragment;

	public AdapterUpdateCollector(SavedFragment fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object items, Object continuation) {
		AdapterUpdateCollector collector = (AdapterUpdateCollector) this.create((List) items, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		AdapterUpdateCollector collector = new AdapterUpdateCollector(this.fragment, continuation);
		collector.value = value;
		return collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CommonUtils.throwOnFailure(result);
		List items = (List) this.value;
		ClickableListAdapter adapter = this.fragment.savedRecycleViewAdapter;
		// The adapter is assigned during injection. If injection has not run yet, this throws an
		// uninitialized-property exception instead of updating the list.
		if (adapter == null) {
			Checks.throwUninitializedPropertyAccessException("savedRecycleViewAdapter");
			throw null;
		}
		// A null emission is shown as an empty list rather than passed through.
		adapter.setItems(items == null ? EmptyList.INSTANCE : items);
		return Unit.INSTANCE;
	}
}
