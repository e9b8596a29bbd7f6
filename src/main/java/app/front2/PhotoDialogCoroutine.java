/*
 * Coroutine block that takes a DrawResultWithLocation and shows it through the fragment's
 * PhotoDialogController. Each call to n builds a new copy that holds the argument, then runs it
 * straight through to r.
 */
package app.front2;

import common.y_2;

import app.gallery.save.PhotoDialogController;
import app.location3.DrawResultWithLocation;

import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment;

import kotlin.Unit;

public final class PhotoDialogCoroutine extends hg.i_2 implements ng.p_2, functions.SuspendFunction2 {
    /**
     * Set by p before r runs; holds the DrawResultWithLocation to show.
     */
    public Object value;
    public final FrontFragment fragment;

    public PhotoDialogCoroutine(FrontFragment frontFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = frontFragment;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        PhotoDialogCoroutine photoDialogCoroutine = (PhotoDialogCoroutine) p((DrawResultWithLocation) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        photoDialogCoroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object obj, kotlin.coroutines.Continuation continuation) {
        PhotoDialogCoroutine photoDialogCoroutine = new PhotoDialogCoroutine(fragment, continuation);
        // Storing the argument on the new copy lets r read it, since r itself only receives Unit.
        photoDialogCoroutine.value = obj;
        return photoDialogCoroutine;
    }

    @Override
    public final Object r(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y_2.z(obj);
        DrawResultWithLocation drawResultWithLocation = (DrawResultWithLocation) value;
        PhotoDialogController photoDialogController = fragment.photoDialogManager;
        // photoDialogManager is set on injection; if it is still null, aa.w_2.T is called with the
        // field name and the throw ends the call.
        if (photoDialogController != null) {
            photoDialogController.showDrawResult(drawResultWithLocation);
            return Unit.INSTANCE;
        }
        aa.w_2.T("photoDialogManager");
        throw null;
    }
}
