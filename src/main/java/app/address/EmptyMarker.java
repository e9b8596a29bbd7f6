/*
 * Stateless SourceInfo singleton. Every EmptyMarker equals every other, all hash to one fixed
 * constant, and each parcels as a single int with no fields.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import provider.SourceInfoDefaults;

import common.w_2;

import app.location3.LocationParcelCreator;

public final class EmptyMarker implements SourceInfo {
    /**
     * Use this shared instance rather than constructing new ones; equality is by type, so any
     * extra instance still compares equal.
     */
    public static final EmptyMarker instance = new EmptyMarker();
    public static final Parcelable.Creator<EmptyMarker> CREATOR = new LocationParcelCreator(22);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        return o instanceof EmptyMarker;
    }

    @Override
    public final int hashCode() {
        return 886008837;
    }

    @Override
    public final String toString() {
        return "AddressInput";
    }

    @Override
    public final String displayName() {
        // The user-facing label comes from SourceInfoDefaults, not from toString.
        return SourceInfoDefaults.displayName(this);
    }

    @Override
    public final void writeToParcel(Parcel out, int number) {
        w_2.g(out, "out");
        out.writeInt(1);
    }
}
