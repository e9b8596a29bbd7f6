/*
 * Creates a new FilterStore on each call and asks it for its data filters.
 */
package defaults;

import java.util.Set;

import app.filter.prefs.FilterStore;

/** The filters a filter screen starts with when its saved state holds none. */
public final class DefaultFilterProvider {

    /** The filters stored as the user's choice. */
    public Set getDefaultFilters() {
        return new FilterStore().getDataFilters();
    }
}
