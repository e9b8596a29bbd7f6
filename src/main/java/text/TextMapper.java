/*
 * Moves a location's user texts between LocationInfo and LocationLinked. toLocationLinked reads
 * them out of a saved LocationDetail, and createSavedLocation builds a LocationDetail from any
 * LocationInfo plus the edited texts. Position, time, satellite data, altitude and address always
 * come from the LocationInfo; id, sync flag, save date and cloud names carry over only from an
 * existing LocationDetail.
 */
package text;

import app.location3.LocationDetail;
import app.location3.LocationInfo;
import app.location3.LocationLinked;
import app.location3.MediaSource;

import java.util.UUID;

import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;

/**
 * Helpers for the texts a location is saved with.
 */
public final class TextMapper {
    private TextMapper() {
    }

    /**
     * The name, tags, photo paths and notification radius saved with the location; a location
     * that was never saved has none of them.
     */
    public static LocationLinked toLocationLinked(LocationInfo locationInfo) {
        if (!(locationInfo instanceof LocationDetail)) {
            // Any other LocationInfo type counts as unsaved, so all five fields are null.
            return new LocationLinked(null, null, null, null, null);
        }
        LocationDetail detail = (LocationDetail) locationInfo;
        // Only the local halves of the two photo sources are kept; localPath turns a missing
        // source into null.
        return new LocationLinked(detail.name, detail.tags, localPath(detail.clearPhotoPath), localPath(detail.photoPath),
                detail.notificationRadius);
    }

    /**
     * The location saved with the given texts. A saved location keeps its id, sync flag, save date
     * and cloud photo names; any other location gets a fresh id and the current time.
     */
    public static LocationDetail createSavedLocation(LocationInfo locationInfo, LocationLinked linked) {
        String id;
        boolean synced;
        Instant saveDate;
        String cloudClearPhoto = null;
        String cloudPhoto = null;
        if (locationInfo instanceof LocationDetail) {
            LocationDetail detail = (LocationDetail) locationInfo;
            id = detail.id;
            synced = detail.synced;
            saveDate = detail.saveDate;
            cloudClearPhoto = detail.clearPhotoPath.cloud;
            cloudPhoto = detail.photoPath.cloud;
        } else {
            // A new location gets a random UUID, is marked unsynced and is dated now; its cloud
            // photo names stay null.
            id = UUID.randomUUID().toString();
            synced = false;
            saveDate = Clock.System.INSTANCE.now();
        }
        // Each MediaSource pairs the edited local path with the kept cloud name, so changing a
        // photo's local path does not lose its cloud name.
        return new LocationDetail(id, linked.name, new MediaSource(linked.clearPhotoPath, cloudClearPhoto),
                new MediaSource(linked.photoPath, cloudPhoto), synced, saveDate, linked.tags, linked.notificationRadius,
                locationInfo.getSatelliteInfo(), locationInfo.getTimeInfo(), locationInfo.getGeoPoint(),
                locationInfo.getAltitude(), locationInfo.getAddress());
    }

    /** Whether text has any character that is not white space. */
    public static boolean hasText(String text) {
        // null and "  " both give false, while " a " gives true.
        return text != null && !text.trim().isEmpty();
    }

    private static String localPath(MediaSource source) {
        return source != null ? source.local : null;
    }
}
