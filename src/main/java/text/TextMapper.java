package text;

import app.location3.LocationDetail;
import app.location3.LocationInfo;
import app.location3.LocationLinked;
import app.location3.MediaSource;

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
            return new LocationLinked(null, null, null, null, null);
        }
        LocationDetail detail = (LocationDetail) locationInfo;
        return new LocationLinked(detail.name, detail.tags, localPath(detail.clearPhotoPath), localPath(detail.photoPath),
                detail.notificationRadius);
    }

    /** Whether text has any character that is not white space. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    private static String localPath(MediaSource source) {
        return source != null ? source.local : null;
    }
}
