/*
 * One-argument callback whose switchIndex picks the MapViewModel call that a value goes to. Index
 * 0 selects a FormattedValue, 1 sets a search query string, 2 saves a drawn location file, and any
 * other index removes a LocationDetail. Every branch returns Unit.
 */
package app.map;

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment;
import app.address.FormattedValue;
import app.location3.LocationDetail;
import app.location3.DrawResultWithLocation;
import app.model.parcel.DrawResult;

public final class MapFragmentIndexLambda extends og.g_2<Object> implements ng.l_2 {
    /**
     * Fixed at construction. Each index expects a different argument type in i, so a value of the
     * wrong type fails its cast with ClassCastException.
     */
    public final int switchIndex;
    public final MapFragment fragment;

    public MapFragmentIndexLambda(MapFragment fragment, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int swit = switchIndex;
        MapFragment fragment = this.fragment;
        if (swit == 0) {
            FormattedValue selection = (FormattedValue) obj;
            aa.w_2.g(selection, "it");
            fragment.getViewModel().selectItem(selection);
            return unit;
        } else if (swit == 1) {
            String str = (String) obj;
            aa.w_2.g(str, "it");
            fragment.getViewModel().setSearchQuery(str);
            return unit;
        } else if (swit == 2) {
            DrawResultWithLocation photoResult = (DrawResultWithLocation) obj;
            aa.w_2.g(photoResult, "it");
            MapViewModel viewModel = fragment.getViewModel();
            // The file and style id come from the draw result, but the location comes from the outer
            // photo result.
            DrawResult drawResult = photoResult.drawResult;
            viewModel.saveLocationFile(drawResult.inputFile, drawResult.styleId, photoResult.locationData);
            return unit;
        } else {
            LocationDetail location = (LocationDetail) obj;
            aa.w_2.g(location, "it");
            fragment.getViewModel().removeLocation(location);
            return unit;
        }
    }
}
