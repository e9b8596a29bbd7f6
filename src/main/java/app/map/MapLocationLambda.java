/*
 * Two-argument callback that routes map events to MapViewModel by switchIndex. Index 0 saves a
 * photo result's file and style id with a location. Index 3 passes dg.n_2.W of a list, together
 * with an int, to updatePhoto. Indexes 1 and 2, and any other index, go to handleLocation for an
 * elevation request.
 */
package app.map;

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment;
import app.location3.LocationInfo;
import app.location3.LocationDetail;
import app.location3.LocationLinked;
import app.model.parcel.PhotoResult;

import java.util.List;

public final class MapLocationLambda extends og.g_2<Object> implements ng.p_2 {
    /**
     * Selects the branch in n. Indexes other than 0 and 3 all reach handleLocation.
     */
    public final int switchIndex;
    public final MapFragment fragment;
    public MapLocationLambda(MapFragment fragment, int switchIndex) {
        super(2);
        this.switchIndex = switchIndex;
        this.fragment = fragment;
    }

    public final void handleLocation(LocationInfo locationData, LocationLinked params) {
        int swit = this.switchIndex;
        MapFragment fragment = this.fragment;
        // The three branches differ only in the label passed with the location to aa.w_2.g. All of
        // them make the same requestElevation call.
        if (swit == 1) {
            aa.w_2.g(locationData, "locationData");
            aa.w_2.g(params, "params");
            fragment.getViewModel().requestElevation(locationData, params);
        } else if (swit == 2) {
            aa.w_2.g(locationData, "savedLocationData");
            aa.w_2.g(params, "params");
            fragment.getViewModel().requestElevation(locationData, params);
        } else {
            aa.w_2.g(locationData, "locationData");
            aa.w_2.g(params, "params");
            fragment.getViewModel().requestElevation(locationData, params);
        }
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int swit = this.switchIndex;
        MapFragment fragment = this.fragment;
        if (swit == 0) {
            PhotoResult result = (PhotoResult) obj;
            LocationInfo locationData = (LocationInfo) obj2;
            aa.w_2.g(result, "result");
            aa.w_2.g(locationData, "locationData");
            MapViewModel viewModel = fragment.getViewModel();
            // The file and style id come from the PhotoResult, while the location comes from the
            // second argument.
            viewModel.saveLocationFile(result.file, result.styleId, locationData);
            return unit;
        } else if (swit == 1) {
            handleLocation((LocationInfo) obj, (LocationLinked) obj2);
            return unit;
        } else if (swit == 2) {
            handleLocation((LocationInfo) obj, (LocationLinked) obj2);
            return unit;
        } else if (swit == 3) {
            List list = (List) obj;
            // Any Number is accepted and narrowed by intValue. For example, a Long 5 gives 5 and a
            // Double 2.7 gives 2.
            int intValue = ((Number) obj2).intValue();
            aa.w_2.g(list, "locationDataList");
            // The list element is cast to LocationDetail whatever the list holds, so an element of
            // another type fails with ClassCastException.
            fragment.getViewModel().updatePhoto((LocationDetail) dg.n_2.W(list), intValue);
            return unit;
        } else {
            handleLocation((LocationInfo) obj, (LocationLinked) obj2);
            return unit;
        }
    }
}
