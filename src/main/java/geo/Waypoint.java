/*
 * Adapts one parsed track point to LocationEntry: the superclass's many optional fields are passed
 * as null and its trailing JSON field as an empty object.
 */
package geo;

import app.fileimport.LocationEntry;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonObject;
import timestamps.Timestamp;

/**
 * A point read from a track file, imported as a location entry: name, time and elevation are null
 * when the file has none, and the entry has no photos, address or accuracy.
 */
public final class Waypoint extends LocationEntry {
    public Waypoint(double latitude, double longitude, String name, Timestamp time, Double elevation) {
        // A null time stays null instead of calling getInstant, so points without a time are still
        // kept.
        super(latitude, longitude, name, null, null, null, null, null, time == null ? null : time.getInstant(), elevation,
                null, null, null, null, null, null, null, null, null, null, null, new JsonObject(MapsKt.emptyMap()));
    }
}
