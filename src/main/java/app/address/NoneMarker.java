/*
 * Stateless SourceInfo singleton. All NoneMarker instances are equal, share one constant hash and
 * parcel as a single int carrying no fields.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import provider.SourceInfoDefaults;

import common.w_2;

import app.location3.LocationParcelCreator;

public final class NoneMarker implements SourceInfo {
    /**
     * Use this shared instance; because equality is by type, separately constructed ones still
     * compare equal.
     */
    public static final NoneMarker instance = new NoneMarker();
    public static final Parcelable.Creator<NoneMarker> CREATOR = new LocationParcelCreator(24);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        return o instanceof NoneMarker;
    }

    @Override
    public final int hashCode() {
        return -923952076;
    }

    @Override
    public final String toString() {
        return "Fused";
    }

    @Override
    public final String displayName() {
        // The display label is supplied by SourceInfoDefaults, independent of toString.
        return SourceInfoDefaults.displayName(this);
    }

    @Override
    public final void writeToParcel(Parcel out, int number) {
        w_2.g(out, "out");
        out.writeInt(1);
    }
}
