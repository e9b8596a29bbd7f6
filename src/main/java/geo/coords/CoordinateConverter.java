package geo.coords;

import app.address.FormattedValue;
import app.address.LatLng2;

/**
 * Turns a latitude/longitude pair into a formatted grid reference string.
 */
public interface CoordinateConverter {

    FormattedValue convert(LatLng2 latLng);
}
