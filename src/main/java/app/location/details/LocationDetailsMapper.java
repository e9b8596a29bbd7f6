package app.location.details;

import android.content.Context;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

import app.address.SourceInfo;
import app.location3.LocationDetail;
import app.location3.LocationInfo;
import app.location3.LocationLinked;
import app.location3.MediaSource;
import app.media.FileRepository;
import common.Intrinsics;
import kotlinx.datetime.Instant;
import photo.Photo;
import provider.SourceInfoDefaults;
import sources.GeocoderSource;

/**
 * Turns saved location details into what the screens show: photo sources, the read date and the
 * name of the location source.
 */
public final class LocationDetailsMapper {
    public final Context context;
    public final GeocoderSource geocoderSource;
    public final FileRepository fileRepository;

    public LocationDetailsMapper(Context context, GeocoderSource geocoderSource, FileRepository fileRepository) {
        Intrinsics.checkNotNullParameter(geocoderSource, "geocoderSource");
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        this.context = context;
        this.geocoderSource = geocoderSource;
        this.fileRepository = fileRepository;
    }

    /** The photo at the local path of a saved photo, or null when it has none on this device. */
    public final Photo toPhotoSource(MediaSource source) {
        if (source == null || source.local == null) {
            return null;
        }
        return new Photo(new File(source.local), null);
    }

    /**
     * The editable details of a location: name, tags, local photo paths and notification radius.
     * A location that is not saved yet has none of them.
     */
    public final LocationLinked buildLocationInfo(LocationInfo location) {
        Intrinsics.checkNotNullParameter(location, "location");
        if (!(location instanceof LocationDetail)) {
            return new LocationLinked(null, null, null, null, null);
        }
        LocationDetail detail = (LocationDetail) location;
        return new LocationLinked(detail.name, detail.tags, detail.clearPhotoPath.local, detail.photoPath.local, detail.notificationRadius);
    }

    /** The date and time of an instant in the device's locale. */
    public static String formatDate(Instant date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return DateFormat.getDateTimeInstance().format(new Date(date.toEpochMilliseconds()));
    }

    /** The name a location source is shown under. */
    public final String formatSource(SourceInfo source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return SourceInfoDefaults.displayName(source);
    }
}
