/*
 * Two-argument callback bound to a FrontFragment whose kind selects what a result does. Kind 0
 * takes a PhotoResult and its LocationInfo and saves them through the view model. Every other kind
 * takes a LocationInfo with its LocationLinked parameters and opens that result through the view
 * model. Each call returns Unit.
 */
package app.front2;

import common.w_2;

import app.location3.LocationInfo;
import app.location3.LocationLinked;
import app.model.parcel.PhotoResult;

import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment;

import java.io.File;

public final class FrontResultLambda extends og.g_2<Object> implements ng.p_2 {
    /**
     * 0 saves a photo result; any other value opens a result with its linked parameters.
     */
    public final int kind;
    public final FrontFragment fragment;

    public FrontResultLambda(FrontFragment frontFragment, int i) {
        super(2);
        this.kind = i;
        this.fragment = frontFragment;
    }

    @Override // ng.p_2
    public final Object n(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                PhotoResult photoResult = (PhotoResult) obj;
                LocationInfo locationInfo = (LocationInfo) obj2;
                w_2.g(photoResult, "result");
                w_2.g(locationInfo, "locationData");
                FrontViewModel viewModel = this.fragment.getViewModel();
                File file = photoResult.file;
                Long l = photoResult.styleId;
                // The photo's file and style id are saved with the location given as the second
                // argument.
                viewModel.saveLocationRecord(file, l, locationInfo);
                return unit;
            case 1:
                handleResult((LocationInfo) obj, (LocationLinked) obj2);
                return unit;
            default:
                handleResult((LocationInfo) obj, (LocationLinked) obj2);
                return unit;
        }
    }

    /**
     * Both branches make the same openResult call and differ only in the name given to the null
     * check on the first argument.
     */
    public final void handleResult(LocationInfo locationInfo, LocationLinked locationLinked) {
        int i = kind;
        FrontFragment frontFragment = fragment;
        switch (i) {
            case 1:
                w_2.g(locationInfo, "result");
                w_2.g(locationLinked, "params");
                frontFragment.getViewModel().openResult(locationInfo, locationLinked);
                return;
            default:
                w_2.g(locationInfo, "locationData");
                w_2.g(locationLinked, "params");
                frontFragment.getViewModel().openResult(locationInfo, locationLinked);
                return;
        }
    }
}
