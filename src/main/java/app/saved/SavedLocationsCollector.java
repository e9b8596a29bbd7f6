/*
 * Coroutine body that reads the current saved-locations state from the fragment's view model and
 * opens the export dialog with that list when it is non-null. Unlike the value collectors, create
 * ignores its value argument, because the body uses only the fragment. It runs without suspending
 * and returns Unit.
 */
package app.saved;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import app.nav.dialogs.SavedItemPresenter;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.CommonUtils;

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;

import java.util.List;

public final class SavedLocationsCollector extends SuspendBlock implements Function2<Object, Object, Object> {
	public final SavedFragment fragment;

	public SavedLocationsCollector(SavedFragment fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		SavedLocationsCollector collector = (SavedLocationsCollector) this.create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new SavedLocationsCollector(this.fragment, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CommonUtils.throwOnFailure(result);
		SavedFragment savedFragment = this.fragment;
		// Reads the state's current value once rather than collecting it. A null value skips the
		// dialog, while an empty non-null list still opens it.
		List locations = (List) ((MutableStateFlow) savedFragment.getViewModel().getSavedLocationsState()).getValue();
		if (locations != null) {
			((SavedItemPresenter) savedFragment.getPresenter()).showExportDialog(locations);
		}

		return Unit.INSTANCE;
	}
}
