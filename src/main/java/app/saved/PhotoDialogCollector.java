package app.saved;

import async.ContinuationHandle;
import core.Kotlin;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import app.gallery.save.PhotoDialogController;
import app.location3.DrawResultWithLocation;
import suspend.SuspendState;
import util.Checks;
import common.CommonUtils;

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;

/**
 * Coroutine body that shows each emitted draw result in the photo dialog.
 */
public final class PhotoDialogCollector extends SuspendBlock implements BinaryFunction {
	public Object value;

	public final SavedFragment fragment;

	public PhotoDialogCollector(SavedFragment fragment, ContinuationHandle continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object drawResult, Object continuation) {
		PhotoDialogCollector collector = (PhotoDialogCollector) this.create((DrawResultWithLocation) drawResult,
			(ContinuationHandle) continuation);
		Kotlin unit = Kotlin.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
		PhotoDialogCollector collector = new PhotoDialogCollector(this.fragment, continuation);
		// The emitted value is stored on the fresh copy, because invokeSuspend reads it from
		// this.value.
		collector.value = value;
		return collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
		CommonUtils.throwOnFailure(result);
		DrawResultWithLocation drawResult = (DrawResultWithLocation) this.value;
		PhotoDialogController photoDialogManager = this.fragment.photoDialogManager;
		// Fails with an uninitialized-property error when it runs before injection.
		if (photoDialogManager == null) {
			Checks.throwUninitializedPropertyAccessException("photoDialogManager");
			throw null;
		}
		photoDialogManager.showDrawResult(drawResult);
		return Kotlin.INSTANCE;
	}
}
