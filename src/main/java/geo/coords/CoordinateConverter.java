/*
 * Contract for turning a LatLng2 into a FormattedValue. The static helpers pass already split
 * coordinate text straight to the matching CoordinateFormat builder, without parsing or checking
 * it here.
 */
package geo.coords;

import app.address.FormattedValue;
import app.address.LatLng2;

import coordformat.CoordinateFormat;

public interface CoordinateConverter {

    FormattedValue convert(LatLng2 latLng);

    /**
     * Takes degrees, minutes and seconds per axis, with each axis led by its direction letter.
     */
    static FormattedValue fromDms(char latitudeDirection, String latitudeDegrees, String latitudeMinutes, String latitudeSeconds,
                                  char longitudeDirection, String longitudeDegrees, String longitudeMinutes, String longitudeSeconds) {
        return CoordinateFormat.dms(latitudeDirection, latitudeDegrees, latitudeMinutes, latitudeSeconds,
                longitudeDirection, longitudeDegrees, longitudeMinutes, longitudeSeconds);
    }

    static FormattedValue fromDdm(char latitudeDirection, String latitudeDegrees, String latitudeMinutes,
                                  char longitudeDirection, String longitudeDegrees, String longitudeMinutes) {
        return CoordinateFormat.ddm(latitudeDirection, latitudeDegrees, latitudeMinutes, longitudeDirection, longitudeDegrees, longitudeMinutes);
    }

    /**
     * Unlike the other helpers, both direction letters come first and both values follow them.
     */
    static FormattedValue fromDecimalDegrees(char latitudeDirection, char longitudeDirection, String latitude, String longitude) {
        return CoordinateFormat.decimalDegrees(latitudeDirection, longitudeDirection, latitude, longitude);
    }

    static FormattedValue fromUtm(char latitudeBand, String zone, String easting, String northing) {
        return CoordinateFormat.utm(latitudeBand, zone, easting, northing);
    }

    /**
     * Adds the column and row letters between the zone and the easting and northing, in the form
     * MgrsConverter supplies them.
     */
    static FormattedValue fromMgrs(char latitudeBand, String zone, char column, char row, String easting, String northing) {
        return CoordinateFormat.mgrs(latitudeBand, zone, column, row, easting, northing);
    }
}
