/*
 * Builds saved-list rows from saved locations with one view mapper that shares the unit settings.
 * toListItem measures the distance from the current position to the saved point, formats it
 * through that mapper and wraps it in a row with the view data.
 */
package app.saved;

import app.address.Location2;
import app.front2.LocationViewMapper;
import app.location3.LocationDetail;
import app.media.LocalStorage;
import app.model.location.LocationDataViewWithDistance;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/** Turns saved locations into rows of the saved list. */
public final class SavedItemMapper {
    public final LocationViewMapper viewMapper;
    public final LocalStorage units;

    public SavedItemMapper(LocalStorage units) {
        this.units = units;
        this.viewMapper = new LocationViewMapper(units);
    }

    /** The row of detail, with its distance from current in the distance unit ("-" while there is no current location). */
    public final SavedListElement toListItem(LocationDetail detail, Location2 current) {
        // A null current location shows "-", so rows can be built while no position is known.
        String distance = current == null ? "-"
                : viewMapper.inUnit(current.coordinate.latLng.distanceTo(detail.coordinate.latLng), R.string.settingsDistanceUnit);
        return new SavedBaseData(new LocationDataViewWithDistance(viewMapper.toView(detail), distance));
    }
}
