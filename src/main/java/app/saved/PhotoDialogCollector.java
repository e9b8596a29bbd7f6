/*
 * Coroutine step that forwards an emitted draw result to the fragment's photo dialog controller
 * for display. create stores the value on a new instance, and invoke runs invokeSuspend straight
 * away. It returns Unit without suspending.
 */
package app.saved;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import app.gallery.save.PhotoDialogController;
import app.location3.DrawResultWithLocation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.Checks;
import common.CommonUtils;

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;

public final class PhotoDialogCollector extends SuspendBlock implements functions.SuspendFunction2 {
	public Object value;

	public final SavedFragment fragment;

	public PhotoDialogCollector(SavedFragment fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object drawResult, Object continuation) {
		PhotoDialogCollector collector = (PhotoDialogCollector) this.create((DrawResultWithLocation) drawResult,
			(Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		PhotoDialogCollector collector = new PhotoDialogCollector(this.fragment, continuation);
		collector.value = value;
		return collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CommonUtils.throwOnFailure(result);
		DrawResultWithLocation drawResult = (DrawResultWithLocation) this.value;
		PhotoDialogController photoDialogManager = this.fragment.photoDialogManager;
		// The controller is assigned during injection. Before injection, this throws an
		// uninitialized-property exception instead of dropping the result.
		if (photoDialogManager == null) {
			Checks.throwUninitializedPropertyAccessException("photoDialogManager");
			throw null;
		}
		// The emitted value is passed on as is, with no null check here.
		photoDialogManager.showDrawResult(drawResult);
		return Unit.INSTANCE;
	}
}
