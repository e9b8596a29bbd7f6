/*
 * A contract for reading, saving and watching the chosen filters, plus a default method that
 * pushes display units into the shared FilterRegistry. applyUnits first stores the units as
 * defaults and then tells every registered screen. That way, screens opened later and screens
 * already open both use the new units.
 */
package app.filter.storage;

import app.address.UnitType;
import filter.FilterListener;
import filters.Filter;
import registry.FilterObserver;
import registry.FilterRegistry;

import java.util.Set;

/**
 * The filters chosen for the saved locations and the map.
 */
public interface GpsFilter {
    /** The chosen filters. */
    Set<Data> getFilters();

    /** Chooses dataFilters in place of the chosen filters and stores them. */
    void saveDataFilters(Set<? extends Filter> dataFilters);

    /** Told after each change of the chosen filters. */
    Set<FilterListener> getListeners();

    /**
     * Shows altitudes and distances in these units: in the filter screens started from now on and
     * in those started now.
     */
    default void applyUnits(UnitType altitudeUnit, UnitType distanceUnit) {
        FilterRegistry registry = FilterRegistry.INSTANCE;
        registry.defaultAltitudeUnit = altitudeUnit;
        registry.defaultDistanceUnit = distanceUnit;
        for (FilterObserver screen : registry.listeners) {
            screen.applyUnits(altitudeUnit, distanceUnit);
        }
    }

    /** One stored filter. */
    interface Data {
    }
}
