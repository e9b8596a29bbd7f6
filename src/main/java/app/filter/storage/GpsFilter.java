package app.filter.storage;

import java.util.Set;

/**
 * The filters chosen for the saved locations and the map.
 */
public interface GpsFilter {
    /** The chosen filters. */
    Set<Data> getFilters();

    /** One stored filter. */
    interface Data {
    }
}
