/*
 * Pairs a location view value with a distance string, compared and hashed on both parts.
 */
package app.model.location;

import kotlin.jvm.internal.Intrinsics;

public final class LocationDataViewWithDistance {

    public final LocationDataView locationData;
    public final String distance;

    public LocationDataViewWithDistance(LocationDataView locationData, String distance) {
        this.locationData = locationData;
        this.distance = distance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationDataViewWithDistance)) return false;
        LocationDataViewWithDistance that = (LocationDataViewWithDistance) other;
        // Equal only when both the location data and the distance text match; areEqual treats two
        // nulls as equal.
        return Intrinsics.areEqual(this.locationData, that.locationData)
                && Intrinsics.areEqual(this.distance, that.distance);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as locationData's hash times 31 plus the distance hash.
        return this.locationData.hashCode() * 31 + this.distance.hashCode();
    }

    @Override
    public String toString() {
        return "LocationDataViewWithDistance(" +
                "locationData=" + this.locationData + ", " +
                "distance=" + this.distance + ")";
    }
}
