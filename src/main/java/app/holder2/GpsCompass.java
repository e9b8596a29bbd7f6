/*
 * Passes the user's coordinate format and distance unit to the compass for its displays.
 */
package app.holder2;

import app.address.LatLngFormat;
import app.address.UnitType;

/**
 * The compass library as the main screen sees it: it shows coordinates and distances in the units
 * the user chose.
 */
public interface GpsCompass {
    void applyUnits(LatLngFormat coordinateFormat, UnitType distanceUnit);
}
