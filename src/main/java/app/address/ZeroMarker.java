/*
 * Stateless SourceInfo singleton that LatLng2.requestLocation passes as the source of the location
 * it builds. All instances are equal, share one constant hash and parcel as a single int.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import provider.SourceInfoDefaults;

import common.w_2;

import app.location3.LocationParcelCreator;

public final class ZeroMarker implements SourceInfo {
    /**
     * Use this shared instance; equality is by type, so new instances compare equal to it.
     */
    public static final ZeroMarker instance = new ZeroMarker();
    public static final Parcelable.Creator<ZeroMarker> CREATOR = new LocationParcelCreator(26);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        return o instanceof ZeroMarker;
    }

    @Override
    public final int hashCode() {
        return 1240263861;
    }

    @Override
    public final String toString() {
        return "LatLngInput";
    }

    @Override
    public final String displayName() {
        // The display label is delegated to SourceInfoDefaults, separate from toString.
        return SourceInfoDefaults.displayName(this);
    }

    @Override
    public final void writeToParcel(Parcel out, int number) {
        w_2.g(out, "out");
        out.writeInt(1);
    }
}
