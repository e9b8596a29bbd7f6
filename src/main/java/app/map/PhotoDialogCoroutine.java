/*
 * Shows each drawn photo result in the fragment's photo dialog. n builds a fresh instance through
 * p, then runs r. r hands the stored DrawResultWithLocation to
 * PhotoDialogController.showDrawResult and returns Unit.
 */
package app.map;

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment;
import app.gallery.save.PhotoDialogController;
import app.location3.DrawResultWithLocation;

/**
 * Runs once per emitted DrawResultWithLocation; p() stores the event on a new instance, and r()
 * reads it back.
 */
public final class PhotoDialogCoroutine extends hg.i_2 implements ng.p_2, functions.SuspendFunction2 {
    public final MapFragment fragment;
    public Object photoEvent;
    public PhotoDialogCoroutine(MapFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((PhotoDialogCoroutine) p((DrawResultWithLocation) obj, (kotlin.coroutines.Continuation) obj2)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object obj, kotlin.coroutines.Continuation continuation) {
        PhotoDialogCoroutine photoDialogCoroutine = new PhotoDialogCoroutine(fragment, continuation);
        photoDialogCoroutine.photoEvent = obj;
        return photoDialogCoroutine;
    }

    @Override
    public final Object r(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.y_2.z(obj);
        DrawResultWithLocation photoResult = (DrawResultWithLocation) photoEvent;
        PhotoDialogController photoDialogController = fragment.photoDialogManager;
        // photoDialogManager is filled during the fragment's injection. If it is still null,
        // aa.w_2.T is called with the field name, and if that call returns, throw null raises a
        // NullPointerException, so no Unit is returned.
        if (photoDialogController != null) {
            photoDialogController.showDrawResult(photoResult);
            return kotlin.Unit.INSTANCE;
        }
        aa.w_2.T("photoDialogManager");
        throw null;
    }
}
