/*
 * Stateless SourceInfo singleton. All UnknownMarker instances are equal, hash to one fixed
 * constant and parcel as a single int with no fields.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import provider.SourceInfoDefaults;

import common.w_2;

import app.location3.LocationParcelCreator;

public final class UnknownMarker implements SourceInfo {
    /**
     * Use this shared instance; type-based equality means any other instance compares equal to it
     * anyway.
     */
    public static final UnknownMarker instance = new UnknownMarker();
    public static final Parcelable.Creator<UnknownMarker> CREATOR = new LocationParcelCreator(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        return o instanceof UnknownMarker;
    }

    @Override
    public final int hashCode() {
        return -523865093;
    }

    @Override
    public final String toString() {
        return "Gps";
    }

    @Override
    public final String displayName() {
        // The label comes from SourceInfoDefaults rather than from toString.
        return SourceInfoDefaults.displayName(this);
    }

    @Override
    public final void writeToParcel(Parcel out, int number) {
        w_2.g(out, "out");
        out.writeInt(1);
    }
}
