package app.saved;

import app.address.Location2;
import app.address.UnitType;
import app.front2.LocationViewMapper;
import app.location3.LocationDetail;
import app.model.location.LocationDataViewWithDistance;

/** Turns saved locations into rows of the saved list. */
public final class SavedItemMapper {
    public final LocationViewMapper viewMapper = new LocationViewMapper();

    /** The row of detail, with its distance from current in metres ("-" while there is no current location). */
    public final SavedListElement toListItem(LocationDetail detail, Location2 current) {
        String distance = current == null ? "-"
                : UnitType.Meter.format(current.coordinate.latLng.distanceTo(detail.coordinate.latLng), true);
        return new SavedBaseData(new LocationDataViewWithDistance(viewMapper.toView(detail), distance));
    }
}
