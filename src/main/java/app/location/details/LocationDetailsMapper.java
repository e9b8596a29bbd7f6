/*
 * Formats saved and read locations for the screens and the share text. format builds share text
 * with coordinates in LatLngFormat.Default and lengths in metres. map instead goes through
 * LocationViewMapper with the units from geocoderSource.localStorage and adds the distance to the
 * current fix. formatDate and formatSource serve both paths, and LocationViewMapper also calls
 * formatDate.
 */
package app.location.details;

import android.content.Context;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.address.Altitude;
import app.address.Coordinates;
import app.address.Location2;
import app.address.FormattedValue;
import app.address.LatLngFormat;
import app.address.SourceInfo;
import app.address.UnitType;
import app.front2.LocationViewMapper;
import app.location3.LocationAddress;
import app.location3.LocationDetail;
import app.location3.LocationInfo;
import app.location3.LocationLinked;
import app.location3.MediaSource;
import app.media.FileRepository;
import common.Intrinsics;
import display.FormattedLocation;
import app.model.location.LocationDataViewWithDistance;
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
        // Only geocoderSource and fileRepository are checked; context is stored as given.
        Intrinsics.checkNotNullParameter(geocoderSource, "geocoderSource");
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        this.context = context;
        this.geocoderSource = geocoderSource;
        this.fileRepository = fileRepository;
    }

    /** The photo at the local path of a saved photo, or null when it has none on this device. */
    public final Photo toPhotoSource(MediaSource source) {
        // Only the local path counts, so a photo kept only in the cloud gives null here, while
        // LocationViewMapper falls back to the cloud name.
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
        // A LocationInfo that is not a LocationDetail gets a LocationLinked of five nulls.
        if (!(location instanceof LocationDetail)) {
            return new LocationLinked(null, null, null, null, null);
        }
        LocationDetail detail = (LocationDetail) location;
        // The local paths are read straight from both photo sources, and cloud names are not
        // carried over.
        return new LocationLinked(detail.name, detail.tags, detail.clearPhotoPath.local, detail.photoPath.local, detail.notificationRadius);
    }

    /** The date and time of an instant in the device's locale. */
    public static String formatDate(Instant date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Uses the JVM's default locale and time zone at each call, so the text follows a change
        // of those defaults.
        return DateFormat.getDateTimeInstance().format(new Date(date.toEpochMilliseconds()));
    }

    /** The name a location source is shown under. */
    public final String formatSource(SourceInfo source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return SourceInfoDefaults.displayName(source);
    }

    /**
     * The details of a location as the share text shows them: coordinates in the default format,
     * the fix's altitude and the looked-up elevation in metres, read date, source and address; "-" stands for a missing value. A saved
     * location is titled with its name.
     */
    public final FormattedLocation format(LocationInfo location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Altitude reading = location.getTimeInfo();
        // Always LatLngFormat.Default, whatever format the settings choose, so the share text
        // looks the same for every user.
        FormattedValue position = LatLngFormat.Default.format(reading.latLng);
        Coordinates altitude = location.getGeoPoint();
        Double elevation = location.getAltitude();
        LocationAddress address = location.getAddress();
        // Only a saved location has a title; any other gets null, which is shown as "-".
        String title = location instanceof LocationDetail ? ((LocationDetail) location).name : null;
        // Altitude and elevation are always in metres here rather than in the altitude unit of the
        // settings. A missing address and an address without parts both show four "-" texts.
        return new FormattedLocation(
                orDash(title),
                position.latitude,
                position.longitude,
                altitude == null ? "-" : UnitType.Meter.format(altitude.value, true),
                elevation == null ? "-" : UnitType.Meter.format(elevation, true),
                formatDate(reading.readDate),
                formatSource(reading.provider),
                address == null ? "-" : orDash(address.streetWithHouseNumber),
                address == null ? "-" : orDash(address.cityPostcode),
                address == null ? "-" : orDash(address.state),
                address == null ? "-" : orDash(address.country));
    }

    /**
     * The details of a location as the map screen shows them, in the format and units the settings
     * choose, with its distance from the current fix in the distance unit; "-" stands for a missing
     * value, and no location gives null.
     */
    public final LocationDataViewWithDistance map(LocationInfo location, Location2 current) {
        if (location == null) {
            return null;
        }
        // A new LocationViewMapper per call reads the units from geocoderSource.localStorage.
        LocationViewMapper viewMapper = new LocationViewMapper(geocoderSource.localStorage);
        // Without a current fix the distance is "-". Otherwise the distance between the two
        // positions is passed to inUnit as metres and shown in the distance unit.
        String distance = current == null ? "-"
                : viewMapper.inUnit(location.getTimeInfo().latLng.distanceTo(current.coordinate.latLng), R.string.settingsDistanceUnit);
        // The location's own texts come from toView, so they follow the same settings and "-"
        // rules as the current-location view.
        return new LocationDataViewWithDistance(viewMapper.toView(location), distance);
    }

    /**
     * The same rule as in LocationViewMapper: null and "" both become "-".
     */
    private static String orDash(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }
}
