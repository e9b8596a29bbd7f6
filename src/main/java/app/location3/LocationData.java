/*
 * Holds one stored location record: a required id and provider name, coordinates and timestamps as
 * primitives, and many optional photo, altitude, accuracy, address, satellite, tag and radius
 * values. It does not implement Parcelable; it is a plain value class whose equals, hashCode and
 * toString each walk every field. A field added or removed has to be handled in the constructor
 * and in all three methods, or equal records could end up hashing differently.
 */
package app.location3;

import common.Intrinsics;

import strings.HashUtils;

public final class LocationData {
    /**
     * hashCode gives 0 to each null among the boxed Double, Integer and String fields; only id and
     * rawProvider are excluded from that, since the constructor requires them.
     */
    public final Double altitude;
    public final Double altitudeAccuracy;
    public final Double altitudeApi;
    public final String cityPostcode;
    public final String clearPhotoPath;
    public final String cloudClearPhotoName;
    public final String cloudPhotoName;
    public final String country;
    public final String id;
    /**
     * latitude and longitude are primitive doubles, so they cannot be null; hashCode folds their
     * raw bit patterns rather than boxing them.
     */
    public final double latitude;
    /**
     * locationReadDate and saveDate are longs; equals compares them exactly, and hashCode folds
     * each one down to an int.
     */
    public final long locationReadDate;
    public final double longitude;
    public final String name;
    public final Double notificationRadius;
    /**
     * numberOfSatellites and numberOfUsedSatellites are boxed Integers, so an absent count is null
     * rather than 0, and hashCode maps that null to 0 as well.
     */
    public final Integer numberOfSatellites;
    public final Integer numberOfUsedSatellites;
    public final String photoPath;
    public final String rawProvider;
    public final long saveDate;
    public final String state;
    public final String streetWithHouseNumber;
    /**
     * synced is part of equality, so two records that differ only in this flag are not equal and
     * usually hash differently.
     */
    public final boolean synced;
    public final String tags;
    public final Double horizontalAccuracy;

    /**
     * Only id and rawProvider are checked for null; every other reference argument is stored as
     * given, including null, and no value such as latitude is range-checked.
     */
    public LocationData(String id, String name, String photoPath, String cloudPhotoName, String clearPhotoPath, String cloudClearPhotoName, boolean synced, double latitude, double longitude, long saveDate, long locationReadDate, Double altitude, Double altitudeAccuracy, Double altitudeApi, Double horizontalAccuracy, String cityPostcode, String state, String country, String streetWithHouseNumber, String rawProvider, Integer numberOfSatellites, Integer numberOfUsedSatellites, String tags, Double notificationRadius) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(rawProvider, "rawProvider");
        this.id = id;
        this.name = name;
        this.photoPath = photoPath;
        this.cloudPhotoName = cloudPhotoName;
        this.clearPhotoPath = clearPhotoPath;
        this.cloudClearPhotoName = cloudClearPhotoName;
        this.synced = synced;
        this.latitude = latitude;
        this.longitude = longitude;
        this.saveDate = saveDate;
        this.locationReadDate = locationReadDate;
        this.altitude = altitude;
        this.altitudeAccuracy = altitudeAccuracy;
        this.altitudeApi = altitudeApi;
        this.horizontalAccuracy = horizontalAccuracy;
        this.cityPostcode = cityPostcode;
        this.state = state;
        this.country = country;
        this.streetWithHouseNumber = streetWithHouseNumber;
        this.rawProvider = rawProvider;
        this.numberOfSatellites = numberOfSatellites;
        this.numberOfUsedSatellites = numberOfUsedSatellites;
        this.tags = tags;
        this.notificationRadius = notificationRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationData)) {
            return false;
        }
        LocationData locationData = (LocationData) obj;
        // Fields are compared in constructor order, and the first mismatch returns false without
        // looking at the rest.
        if (!Intrinsics.areEqual(this.id, locationData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, locationData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoPath, locationData.photoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cloudPhotoName, locationData.cloudPhotoName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clearPhotoPath, locationData.clearPhotoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cloudClearPhotoName, locationData.cloudClearPhotoName)) {
            return false;
        }
        // synced and the two dates are primitives, so they are compared with != directly.
        if (this.synced != locationData.synced) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0; this
        // keeps equals consistent with the doubleToLongBits values used in hashCode.
        if (Double.compare(this.latitude, locationData.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, locationData.longitude) != 0) {
            return false;
        }
        if (this.saveDate != locationData.saveDate) {
            return false;
        }
        if (this.locationReadDate != locationData.locationReadDate) {
            return false;
        }
        // The boxed Double and Integer fields go through Intrinsics.areEqual, the same helper used
        // for the string fields.
        if (!Intrinsics.areEqual(this.altitude, locationData.altitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altitudeAccuracy, locationData.altitudeAccuracy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altitudeApi, locationData.altitudeApi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontalAccuracy, locationData.horizontalAccuracy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityPostcode, locationData.cityPostcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, locationData.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, locationData.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streetWithHouseNumber, locationData.streetWithHouseNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawProvider, locationData.rawProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberOfSatellites, locationData.numberOfSatellites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberOfUsedSatellites, locationData.numberOfUsedSatellites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, locationData.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationRadius, locationData.notificationRadius)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor requires id to be non-null, so id is hashed with no null branch; each
        // later step multiplies the running result by 31 before adding the next field.
        int result = this.id.hashCode() * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String photoPath = this.photoPath;
        result = (result + (photoPath == null ? 0 : photoPath.hashCode())) * 31;
        String cloudPhotoName = this.cloudPhotoName;
        result = (result + (cloudPhotoName == null ? 0 : cloudPhotoName.hashCode())) * 31;
        String clearPhotoPath = this.clearPhotoPath;
        result = (result + (clearPhotoPath == null ? 0 : clearPhotoPath.hashCode())) * 31;
        String cloudClearPhotoName = this.cloudClearPhotoName;
        // synced adds 1231 for true and 1237 for false, the same values that Boolean.hashCode
        // uses.
        result = ((result + (cloudClearPhotoName == null ? 0 : cloudClearPhotoName.hashCode())) * 31 + (this.synced ? 1231 : 1237)) * 31;
        // Each double is turned into its raw 64-bit pattern and folded as in Long.hashCode; for
        // example, a pattern of 4294967297 (high word 1, low word 1) gives v ^ (v >>> 32) with low
        // word 1 ^ 1 = 0.
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        long saveDate = this.saveDate;
        long locationReadDate = this.locationReadDate;
        Double altitude = this.altitude;
        // The two dates use the same fold: a saveDate of 4294967296 (only the high word set) gives
        // 4294967296 ^ 1, whose low 32 bits are 1, so it adds 1.
        result = (((((result + (int) (latitudeBits ^ latitudeBits >>> 32)) * 31
                + (int) (longitudeBits ^ longitudeBits >>> 32)) * 31 + (int) (saveDate ^ saveDate >>> 32)) * 31
                + (int) (locationReadDate ^ locationReadDate >>> 32)) * 31 + (altitude == null ? 0 : altitude.hashCode())) * 31;
        Double altitudeAccuracy = this.altitudeAccuracy;
        result = (result + (altitudeAccuracy == null ? 0 : altitudeAccuracy.hashCode())) * 31;
        Double altitudeApi = this.altitudeApi;
        result = (result + (altitudeApi == null ? 0 : altitudeApi.hashCode())) * 31;
        Double horizontalAccuracy = this.horizontalAccuracy;
        result = (result + (horizontalAccuracy == null ? 0 : horizontalAccuracy.hashCode())) * 31;
        String cityPostcode = this.cityPostcode;
        result = (result + (cityPostcode == null ? 0 : cityPostcode.hashCode())) * 31;
        String state = this.state;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        String country = this.country;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        String streetWithHouseNumber = this.streetWithHouseNumber;
        result = (result + (streetWithHouseNumber == null ? 0 : streetWithHouseNumber.hashCode())) * 31;
        // rawProvider is hashed through HashUtils.combine with the running result and 31, not
        // through the inline null-guarded pattern; the constructor ensures it is non-null.
        result = HashUtils.combine(this.rawProvider, result, 31);
        Integer numberOfSatellites = this.numberOfSatellites;
        result = (result + (numberOfSatellites == null ? 0 : numberOfSatellites.hashCode())) * 31;
        Integer numberOfUsedSatellites = this.numberOfUsedSatellites;
        result = (result + (numberOfUsedSatellites == null ? 0 : numberOfUsedSatellites.hashCode())) * 31;
        String tags = this.tags;
        result = (result + (tags == null ? 0 : tags.hashCode())) * 31;
        Double notificationRadius = this.notificationRadius;
        // The last field is added with no final multiply, so notificationRadius adds its own hash
        // unscaled, or 0 when it is null.
        return result + (notificationRadius != null ? notificationRadius.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The three boxed number fields are read into Object locals and appended through
        // append(Object), which writes the text null for a missing value.
        Object notificationRadius = this.notificationRadius;
        Object numberOfSatellites = this.numberOfSatellites;
        Object numberOfUsedSatellites = this.numberOfUsedSatellites;
        StringBuilder sb = new StringBuilder("DLocationData(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", photoPath=");
        sb.append(this.photoPath);
        sb.append(", cloudPhotoName=");
        sb.append(this.cloudPhotoName);
        sb.append(", clearPhotoPath=");
        sb.append(this.clearPhotoPath);
        sb.append(", cloudClearPhotoName=");
        sb.append(this.cloudClearPhotoName);
        sb.append(", synced=");
        sb.append(this.synced);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", saveDate=");
        sb.append(this.saveDate);
        sb.append(", locationReadDate=");
        sb.append(this.locationReadDate);
        sb.append(", altitude=");
        sb.append(this.altitude);
        sb.append(", altitudeAccuracy=");
        sb.append(this.altitudeAccuracy);
        sb.append(", altitudeApi=");
        sb.append(this.altitudeApi);
        sb.append(", horizontalAccuracy=");
        sb.append(this.horizontalAccuracy);
        sb.append(", cityPostcode=");
        sb.append(this.cityPostcode);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", streetWithHouseNumber=");
        sb.append(this.streetWithHouseNumber);
        sb.append(", rawProvider=");
        sb.append(this.rawProvider);
        sb.append(", numberOfSatellites=");
        sb.append(numberOfSatellites);
        sb.append(", numberOfUsedSatellites=");
        sb.append(numberOfUsedSatellites);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", notificationRadius=");
        sb.append(notificationRadius);
        sb.append(")");
        return sb.toString();
    }
}
