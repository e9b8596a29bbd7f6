/*
 * Immutable value describing one saved location for display. Coordinates, measurements and address
 * parts are held as ready-made strings, alongside two photo entries of type SavedItemType, tags
 * with a separate hasTags flag, a notification radius and the LocationInfo it was built from. Only
 * latitude and longitude must be non-null; every other reference may be null. equals, hashCode and
 * toString cover all 21 fields, so two views count as the same only when every field matches,
 * including source.
 */
package app.model.location;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import app.location3.LocationInfo;
import app.location3.SavedItemType;

public final class LocationDataView {

    /**
     * Coordinates are kept as text, so equality is textual: "12.5" and "12.50" make different
     * views.
     */
    public final String latitude;
    public final String longitude;
    public final String name;
    public final String locationReadDate;
    public final String altitude;
    public final String elevation;
    public final String latLngAccuracy;
    public final String altitudeAccuracy;
    public final String provider;
    public final String street;
    public final String city;
    public final String state;
    public final String country;
    public final String fullAddress;
    public final String numberOfSatellites;
    public final SavedItemType locationPhoto;
    public final SavedItemType clearLocationPhoto;
    public final String tags;
    /**
     * Stored apart from tags and not derived from it, so a caller can pass values that disagree.
     * equals and hashCode treat the two as separate fields.
     */
    public final boolean hasTags;
    public final String notificationRadius;
    /**
     * Compared through LocationInfo's own equals, so its definition of equality decides whether
     * two views match.
     */
    public final app.location3.LocationInfo source;

    /**
     * All 21 values are positional and most share the type String, so swapping two arguments still
     * compiles. Keep call sites in the declared order.
     */
    public LocationDataView(
            @NonNull String latitude,
            @NonNull String longitude,
            String name,
            String locationReadDate,
            String altitude,
            String elevation,
            String latLngAccuracy,
            String altitudeAccuracy,
            String provider,
            String street,
            String city,
            String state,
            String country,
            String fullAddress,
            String numberOfSatellites,
            SavedItemType locationPhoto,
            SavedItemType clearLocationPhoto,
            String tags,
            boolean hasTags,
            String notificationRadius,
            app.location3.LocationInfo source) {
        // Only these two are checked. Passing null for either fails at once, instead of later
        // inside hashCode, which dereferences them directly.
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.locationReadDate = locationReadDate;
        this.altitude = altitude;
        this.elevation = elevation;
        this.latLngAccuracy = latLngAccuracy;
        this.altitudeAccuracy = altitudeAccuracy;
        this.provider = provider;
        this.street = street;
        this.city = city;
        this.state = state;
        this.country = country;
        this.fullAddress = fullAddress;
        this.numberOfSatellites = numberOfSatellites;
        this.locationPhoto = locationPhoto;
        this.clearLocationPhoto = clearLocationPhoto;
        this.tags = tags;
        this.hasTags = hasTags;
        this.notificationRadius = notificationRadius;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationDataView)) return false;
        LocationDataView locationData = (LocationDataView) other;
        // Fields are compared in declaration order, and the first mismatch returns false. areEqual
        // counts two nulls as equal and otherwise uses the field's own equals.
        if (!Intrinsics.areEqual(this.latitude, locationData.latitude)) return false;
        if (!Intrinsics.areEqual(this.longitude, locationData.longitude)) return false;
        if (!Intrinsics.areEqual(this.name, locationData.name)) return false;
        if (!Intrinsics.areEqual(this.locationReadDate, locationData.locationReadDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altitude, locationData.altitude)) return false;
        if (!Intrinsics.areEqual(this.elevation, locationData.elevation)) return false;
        if (!Intrinsics.areEqual(this.latLngAccuracy, locationData.latLngAccuracy)) return false;
        if (!Intrinsics.areEqual(this.altitudeAccuracy, locationData.altitudeAccuracy)) return false;
        if (!Intrinsics.areEqual(this.provider, locationData.provider)) return false;
        if (!Intrinsics.areEqual(this.street, locationData.street)) return false;
        if (!Intrinsics.areEqual(this.city, locationData.city)) return false;
        if (!Intrinsics.areEqual(this.state, locationData.state)) return false;
        if (!Intrinsics.areEqual(this.country, locationData.country)) return false;
        if (!Intrinsics.areEqual(this.fullAddress, locationData.fullAddress)) return false;
        if (!Intrinsics.areEqual(this.numberOfSatellites, locationData.numberOfSatellites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationPhoto, locationData.locationPhoto)) return false;
        if (!Intrinsics.areEqual(this.clearLocationPhoto, locationData.clearLocationPhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, locationData.tags)) return false;
        // hasTags is a primitive, so plain != is used.
        if (this.hasTags != locationData.hasTags) return false;
        if (!Intrinsics.areEqual(this.notificationRadius, locationData.notificationRadius)) {
            return false;
        }
        // source is compared with explicit null handling.
        return Intrinsics.areEqual(this.source, locationData.source);
    }

    @Override
    public int hashCode() {
        // Every field except latitude and longitude may be null, so those are hashed as 0 when
        // null, matching equals.
        int result = this.latitude.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping
        // silently on int overflow. If latitude hashes to 1 and longitude to 2, the result here is
        // 31*1+2 = 33.
        result = 31 * result + this.longitude.hashCode();
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.locationReadDate == null ? 0 : this.locationReadDate.hashCode());
        result = 31 * result + (this.altitude == null ? 0 : this.altitude.hashCode());
        result = 31 * result + (this.elevation == null ? 0 : this.elevation.hashCode());
        result = 31 * result + (this.latLngAccuracy == null ? 0 : this.latLngAccuracy.hashCode());
        result = 31 * result + (this.altitudeAccuracy == null ? 0 : this.altitudeAccuracy.hashCode());
        result = 31 * result + (this.provider == null ? 0 : this.provider.hashCode());
        result = 31 * result + (this.street == null ? 0 : this.street.hashCode());
        result = 31 * result + (this.city == null ? 0 : this.city.hashCode());
        result = 31 * result + (this.state == null ? 0 : this.state.hashCode());
        result = 31 * result + (this.country == null ? 0 : this.country.hashCode());
        result = 31 * result + (this.fullAddress == null ? 0 : this.fullAddress.hashCode());
        result = 31 * result + (this.numberOfSatellites == null ? 0 : this.numberOfSatellites.hashCode());
        result = 31 * result + (this.locationPhoto == null ? 0 : this.locationPhoto.hashCode());
        result = 31 * result + (this.clearLocationPhoto == null ? 0 : this.clearLocationPhoto.hashCode());
        result = 31 * result + (this.tags == null ? 0 : this.tags.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (hasTags ? 1231 : 1237);
        result = 31 * result + (this.notificationRadius == null ? 0 : this.notificationRadius.hashCode());
        result = 31 * result + (this.source == null ? 0 : this.source.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null fields print as null rather than failing.
        return "LocationDataView(latitude=" + latitude +
                ", longitude=" + longitude +
                ", name=" + name +
                ", locationReadDate=" + locationReadDate +
                ", altitude=" + altitude +
                ", elevation=" + elevation +
                ", latLngAccuracy=" + latLngAccuracy +
                ", altitudeAccuracy=" + altitudeAccuracy +
                ", provider=" + provider +
                ", street=" + street +
                ", city=" + city +
                ", state=" + state +
                ", country=" + country +
                ", fullAddress=" + fullAddress +
                ", numberOfSatellites=" + numberOfSatellites +
                ", locationPhoto=" + locationPhoto +
                ", clearLocationPhoto=" + clearLocationPhoto +
                ", tags=" + tags +
                ", hasTags=" + hasTags +
                ", notificationRadius=" + notificationRadius +
                ", source=" + source + ")";
    }
}
