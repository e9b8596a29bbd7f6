/*
 * Coroutine step that mirrors a boolean refresh state onto the fragment's swipe layout. invoke
 * unboxes the emitted Boolean, create stores it on a new instance, and invokeSuspend applies it
 * without suspending.
 */
package app.saved;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.CommonUtils;

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;

public final class RefreshStateCollector extends SuspendBlock implements functions.SuspendFunction2 {
	/**
	 * Kept as a primitive. Because create unboxes the value, a null emission throws
	 * NullPointerException there.
	 */
	public boolean refreshing;

	public final SavedFragment fragment;

	public RefreshStateCollector(SavedFragment fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object refreshing, Object continuation) {
		boolean booleanValue = (Boolean) refreshing;
		Continuation handle = (Continuation) continuation;
		RefreshStateCollector collector = (RefreshStateCollector) this.create(booleanValue, handle);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		RefreshStateCollector collector = new RefreshStateCollector(this.fragment, continuation);
		collector.refreshing = (Boolean) value;
		return collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CommonUtils.throwOnFailure(result);
		boolean refreshing = this.refreshing;
		int initMarker = SavedFragment.INIT_MARKER;
		// The flag is applied on every emission, even when it matches the current state.
		this.fragment.requireBinding().swipeLayout.setRefreshing(refreshing);
		return Unit.INSTANCE;
	}
}
