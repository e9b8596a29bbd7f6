/*
 * Parcelable contract exposing a LocationAddress, a Double altitude, an Altitude time value,
 * Coordinates and SatelliteInfo.
 */
package app.location3;

import android.os.Parcelable;

import app.address.Altitude;
import app.address.Coordinates;
import app.address.SatelliteInfo;

public interface LocationInfo extends Parcelable {
    LocationAddress getAddress();

    Double getAltitude();

    Altitude getTimeInfo();

    Coordinates getGeoPoint();

    SatelliteInfo getSatelliteInfo();
}
