package app.map;

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment;
import app.location.MapController;
import model.LocationData;

import java.util.List;

/**
 * Applies a (location list, selected location) pair to the map controller.
 */
public final class LocationListCoroutine extends hg.i_2 implements ng.p_2 {
    public final MapFragment fragment;
    public Object locationState;
    public LocationListCoroutine(MapFragment fragment, fg.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((LocationListCoroutine) p((cg.i_2) obj, (fg.d_2) obj2)).r(cg.w_2.a);
    }

    @Override
    public final fg.d_2 p(Object obj, fg.d_2 continuation) {
        LocationListCoroutine locationListCoroutine = new LocationListCoroutine(fragment, continuation);
        locationListCoroutine.locationState = obj;
        return locationListCoroutine;
    }

    @Override
    public final Object r(Object obj) {
        gg.a_2 suspended = gg.a_2.COROUTINE_SUSPENDED;
        aa.y_2.z(obj);
        cg.i_2 pair = (cg.i_2) locationState;
        cg.w_2 unit = cg.w_2.a;
        // A null state means nothing to show; the markers are left unchanged.
        if (pair == null) {
            return unit;
        }
        List list = (List) pair.a;
        LocationData selectedMarker = (LocationData) pair.b;
        MapController mapController = fragment.getMapController();
        aa.w_2.g(list, "locationDataList");
        // All three fields are set before updateMarkers() so the redraw sees the new list and
        // selection together.
        mapController.showMarkers = true;
        mapController.locationDataList = list;
        mapController.selectedLocation = selectedMarker;
        mapController.updateMarkers();

        return unit;
    }
}
