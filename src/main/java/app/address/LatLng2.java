/*
 * Immutable latitude/longitude pair that is range-checked on construction. It offers distance
 * calculation, conversion into a location snapshot through PendingAction, value equality and a
 * parcel form of two doubles.
 */
package app.address;

import common.w_2;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.coroutines.Continuation;

import app.location3.LocationParcelCreator;

import slice.PendingAction;

public final class LatLng2 implements Parcelable {
    public final double latitude;
    public final double longitude;

    public static final Parcelable.Creator<LatLng2> CREATOR = new LocationParcelCreator(19);

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // Bounds are inclusive: 90.0 and -180.0 pass, while 90.5 throws. NaN fails both
        // comparisons and is rejected as well, and the throw means no half-built instance escapes.
        if (!(Double.valueOf(latitude).doubleValue() >= -90.0d && ((Double) latitude).doubleValue() <= 90.0d)) {
            throw new IllegalArgumentException(("Latitude (" + latitude + ") has to be between -90.0 and 90.0").toString());
        }
        if (!(Double.valueOf(longitude).doubleValue() >= -180.0d && ((Double) longitude).doubleValue() <= 180.0d)) {
            throw new IllegalArgumentException(("Longitude (" + longitude + ") has to be between -180.0 and 180.0").toString());
        }
    }

    public final double distanceTo(LatLng2 latLng) {
        w_2.g(latLng, "latLng");
        // Location.distanceBetween writes its result in meters into the first slot of this
        // one-element array; it is widened from float to double on return.
        float[] distanceFieldArray = {0.0f};
        Location.distanceBetween(this.latitude, this.longitude, latLng.latitude, latLng.longitude, distanceFieldArray);
        return (double) distanceFieldArray[0];
    }

    public final Object requestLocation(Continuation completion) {
        Location location = new Location("");
        location.setLatitude(this.latitude);
        location.setLongitude(this.longitude);
        // The snapshot is stamped with the current wall-clock time, not with when the coordinates
        // were obtained. ZeroMarker is passed as its source.
        location.setTime(System.currentTimeMillis());
        // No address and no satellite counts: the snapshot looks them up or leaves them out.
        return PendingAction.createLocation(location, ZeroMarker.instance, null, null, completion);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LatLng2))
            return false;
        LatLng2 otherLatLng = (LatLng2) o;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching Double.hashCode.
        return Double.compare(this.latitude, otherLatLng.latitude) == 0 && Double.compare(this.longitude, otherLatLng.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: (0.0, 0.0) hashes to 0 * 31 + 0 = 0.
        return (Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public final String toString() {
        return "MLatLng(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        w_2.g(out, "out");
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
    }
}
