package location;

import app.location3.LocationInfo;

/**
 * A location the user has saved, as the map screen passes it on; a {@link app.location3.LocationDetail}
 * is one.
 */
public interface SavedLocation extends LocationInfo {
}
