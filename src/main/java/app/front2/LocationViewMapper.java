/*
 * Builds the display texts of a location in the coordinate format and units the stored settings
 * choose. resolve takes a current fix with an address that is already formatted. toView takes a
 * saved or read location and joins its address parts itself. Both hand their parts to build, which
 * formats every field and turns a missing one into "-". Lengths go through inUnit, which converts
 * metres to the unit of a settings key, and dates go through LocationDetailsMapper.formatDate,
 * whose map method in turn reuses toView and inUnit.
 */
package app.front2;

import java.io.File;

import app.address.Altitude;
import app.address.Coordinates;
import app.address.FormattedValue;
import app.address.Location2;
import app.address.SatelliteInfo;
import app.address.UnitType;
import app.location.details.LocationDetailsMapper;
import app.location3.EmptyHolder;
import app.location3.LocationDetail;
import app.location3.LocationInfo;
import app.location3.MediaSource;
import app.location3.SavedItemType;
import app.location3.FileHolder;
import app.location3.StringHolder;
import app.media.LocalStorage;
import app.model.location.LocationDataView;
import provider.SourceInfoDefaults;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/**
 * Turns a location into the texts the screens show: coordinates in the format, altitude, elevation
 * and accuracies in the units the settings choose, read date, source, address, satellites and, for
 * a saved location, its name, photos, tags and notification radius. "-" stands for a missing value.
 */
public final class LocationViewMapper {
    /** The stored settings that choose the altitude, accuracy and distance units. */
    public final LocalStorage units;

    /**
     * Units are looked up from the stored settings at each mapping call, not read here at
     * construction.
     */
    public LocationViewMapper(LocalStorage units) {
        this.units = units;
    }

    /** The shown texts of the current location, with its address already formatted; null without a location. */
    public final LocationDataView resolve(Location2 location, String fullAddress) {
        if (location == null) {
            return null;
        }
        // A fix with no address passes null for street, city, state and country, which build shows
        // as "-". Name, photos, tags and radius are always null on this path, so a current fix
        // shows "-" for name and radius, no photos and an empty tag text.
        return build(location.coordinate, location.altitude, location.altitudeApi, location.satelliteInfo, null, null, null, null, null,
                location.address == null ? null : location.address.street, location.address == null ? null : location.address.city,
                location.address == null ? null : location.address.state, location.address == null ? null : location.address.country,
                fullAddress, null);
    }

    /** The shown texts of a saved or read location. */
    public final LocationDataView toView(LocationInfo location) {
        // Only a LocationDetail carries name, photos, tags and notification radius; for any other
        // LocationInfo they stay null.
        LocationDetail detail = location instanceof LocationDetail ? (LocationDetail) location : null;
        app.location3.LocationAddress address = location.getAddress();
        String street = address == null ? null : address.streetWithHouseNumber;
        String city = address == null ? null : address.cityPostcode;
        String state = address == null ? null : address.state;
        String country = address == null ? null : address.country;
        // Joins the non-empty parts in the order street, city, state, country with ", ". For
        // example, street "Main St 1", city null, state "" and country "Austria" give "Main St 1,
        // Austria". No parts give "", which build then shows as "-".
        StringBuilder full = new StringBuilder();
        for (String part : new String[]{street, city, state, country}) {
            if (part != null && !part.isEmpty()) {
                // The separator goes only before a part that follows one already written, so the
                // text never starts or ends with a comma.
                if (full.length() > 0) {
                    full.append(", ");
                }
                full.append(part);
            }
        }
        // The location itself is passed on as the view's source, where resolve passes null.
        return build(location.getTimeInfo(), location.getGeoPoint(), location.getAltitude(), location.getSatelliteInfo(),
                detail == null ? null : detail.name, detail == null ? null : detail.photoPath, detail == null ? null : detail.clearPhotoPath,
                detail == null ? null : detail.tags, detail == null ? null : detail.notificationRadius,
                street, city, state, country, full.toString(), location);
    }

    /**
     * reading supplies position, read date, horizontal accuracy and provider. altitude supplies
     * the altitude value and its accuracy. elevation is a plain value in metres.
     */
    private LocationDataView build(Altitude reading, Coordinates altitude, Double elevation, SatelliteInfo satellites,
            String name, MediaSource photo, MediaSource clearPhoto, String tags, Double notificationRadius,
            String street, String city, String state, String country, String fullAddress, LocationInfo source) {
        // Latitude and longitude are formatted together in the chosen coordinate format and only
        // then used as two texts.
        FormattedValue position = units.getLocationType().format(reading.latLng);
        // Altitude and elevation use the altitude unit, both accuracies the accuracy unit, and the
        // radius the distance unit. The second accuracy needs both an altitude and its accuracy.
        // Satellites show used/total, so 7 used of 12 gives "7/12". Null tags become "" rather
        // than "-", and the tag flag is true only for non-empty tags.
        return new LocationDataView(
                position.latitude,
                position.longitude,
                orDash(name),
                LocationDetailsMapper.formatDate(reading.readDate),
                altitude == null ? "-" : inUnit(altitude.value, R.string.settingsAltitudeUnit),
                elevation == null ? "-" : inUnit(elevation, R.string.settingsAltitudeUnit),
                reading.accuracy == null ? "-" : inUnit(reading.accuracy, R.string.settingsAccuracyUnit),
                altitude == null || altitude.accuracy == null ? "-" : inUnit(altitude.accuracy, R.string.settingsAccuracyUnit),
                SourceInfoDefaults.displayName(reading.provider),
                orDash(street),
                orDash(city),
                orDash(state),
                orDash(country),
                orDash(fullAddress),
                satellites == null ? "-" : satellites.numberOfUsedSatellites + "/" + satellites.numberOfSatellites,
                photoOf(photo),
                photoOf(clearPhoto),
                tags == null ? "" : tags,
                tags != null && !tags.isEmpty(),
                notificationRadius == null ? "-" : inUnit(notificationRadius, R.string.settingsDistanceUnit),
                source);
    }

    /** The local file of a photo, else its cloud address, else none. */
    private static SavedItemType photoOf(MediaSource source) {
        // A non-empty local path wins over a cloud name. An empty local path falls through to the
        // cloud name, and neither gives the shared EmptyHolder.INSTANCE.
        if (source != null && source.local != null && !source.local.isEmpty()) {
            return new FileHolder(new File(source.local));
        }
        if (source != null && source.cloud != null && !source.cloud.isEmpty()) {
            return new StringHolder(source.cloud);
        }
        return EmptyHolder.INSTANCE;
    }

    /** A length given in metres, in the unit that the setting under the key chooses. */
    public final String inUnit(double metres, int keyResId) {
        // The key resource id selects which setting supplies the unit, e.g.
        // R.string.settingsDistanceUnit for distances.
        UnitType unit = units.getUnit(keyResId);
        // The value is converted from metres into the chosen unit first, then formatted with that
        // same unit.
        return unit.format(UnitType.Meter.convert(metres, unit), true);
    }

    /**
     * Null and "" both become "-", so a field never shows blank.
     */
    private static String orDash(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }
}
