/*
 * Three-argument callback for MapViewModelImpl, with switchIndex choosing its job. Index 0 filters
 * a location list by the current Location2 and a filter set through LocationListUtils.filter. Any
 * other index maps the location and the state through the view model's permissionChecker.
 */
package app.map;

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl;
import shared.LocationListUtils;
import app.address.Location2;
import app.location3.LocationInfo;

import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class MapViewModelLambda extends og.g_2<Object> implements ng.q_2 {
    public final int switchIndex;
    public final MapViewModelImpl viewModel;

    public MapViewModelLambda(MapViewModelImpl viewModel, int switchIndex) {
        super(3);
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        int to = switchIndex;
        MapViewModelImpl mapViewModel = viewModel;
        if (to == 0) {
            List list = (List) obj;
            Location2 locationState = (Location2) obj2;
            Set set = (Set) obj3;
            aa.w_2.g(set, "filters");
            // A null list gives a null result rather than an empty list.
            if (list != null) {
                // Fails fast when the filter field is missing.
                mapViewModel.filter.getClass();
                return LocationListUtils.filter(list, locationState, set);
            }

        } else {
            Location2 locationState = (Location2) obj;
            LocationInfo locationData = (LocationInfo) obj2;
            UUID uuid = (UUID) obj3;
            // The UUID only goes through aa.w_2.g, and its value plays no part in the result.
            aa.w_2.g(uuid, "<anonymous parameter 2>");
            return mapViewModel.permissionChecker.map(locationData, locationState);
        }

        return null;
    }
}
