/*
 * Applies a (location list, selected location) pair to the fragment's map controller and redraws
 * its markers. n builds a fresh instance through p, which stores the pair in locationState, then
 * runs r on that instance. r unpacks the pair, puts the list and the selection on the
 * MapController, turns marker display on and calls updateMarkers. Every path in r returns Unit.
 */
package app.map;

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment;
import app.location.MapController;
import app.location3.LocationInfo;

import java.util.List;

public final class LocationListCoroutine extends hg.i_2 implements ng.p_2, functions.SuspendFunction2 {
    public final MapFragment fragment;
    /**
     * Set only by p on the new instance. r reads it as a kotlin.Pair of List and LocationInfo, and
     * a null value makes r return before the map is touched.
     */
    public Object locationState;
    public LocationListCoroutine(MapFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((LocationListCoroutine) p((kotlin.Pair) obj, (kotlin.coroutines.Continuation) obj2)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call gets its own instance holding its continuation, so the pair from one emission
        // is never seen by another.
        LocationListCoroutine locationListCoroutine = new LocationListCoroutine(fragment, continuation);
        locationListCoroutine.locationState = obj;
        return locationListCoroutine;
    }

    @Override
    public final Object r(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.y_2.z(obj);
        kotlin.Pair pair = (kotlin.Pair) locationState;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (pair == null) {
            return unit;
        }
        List list = (List) pair.getFirst();
        LocationInfo selectedMarker = (LocationInfo) pair.getSecond();
        MapController mapController = fragment.mapManager;
        aa.w_2.g(list, "locationDataList");
        mapController.showMarkers = true;
        mapController.locationDataList = list;
        mapController.selectedLocation = selectedMarker;
        // Runs last, after the list, the selection and the showMarkers flag are all on the
        // controller.
        mapController.updateMarkers();

        return unit;
    }
}
