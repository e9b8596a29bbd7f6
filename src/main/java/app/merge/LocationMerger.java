/*
 * A static entry point that builds the location to store from a location and its edits.
 */
package app.merge;

import app.location3.LocationDetail;
import app.location3.LocationInfo;
import app.location3.LocationLinked;

import text.TextMapper;

/** Puts the texts and photos edited for a location together with the location itself. */
public final class LocationMerger {
    /**
     * Cannot be instantiated; only the static method is meant to be used.
     */
    private LocationMerger() {
    }

    /** The location to store: {@code location} with the name, tags, photos and radius of {@code linked}. */
    public static LocationDetail merge(LocationInfo location, LocationLinked linked) {
        // All merging is done in TextMapper; this method only forwards the call.
        return TextMapper.createSavedLocation(location, linked);
    }
}
