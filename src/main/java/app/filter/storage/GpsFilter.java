package app.filter.storage;

import filters.Filter;

import java.util.Set;

/**
 * The filters chosen for the saved locations and the map.
 */
public interface GpsFilter {
    /** The chosen filters. */
    Set<Data> getFilters();

    /** Chooses dataFilters in place of the chosen filters and stores them. */
    void saveDataFilters(Set<? extends Filter> dataFilters);

    /** One stored filter. */
    interface Data {
    }
}
