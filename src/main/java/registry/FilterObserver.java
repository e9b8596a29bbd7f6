package registry;

import app.address.UnitType;

/**
 * A screen that follows the filter registry while it is started; it registers itself in
 * FilterRegistry.listeners and removes itself when it stops.
 */
public interface FilterObserver {
    /** Shows the screen's altitude and distance fields in these units. */
    void applyUnits(UnitType altitudeUnit, UnitType distanceUnit);
}
