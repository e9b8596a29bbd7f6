/*
 * Immutable pair of satellite counts with value equality, a 31-based hash, and a parcel form of
 * two ints in field order.
 */
package app.address;

import common.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.location3.LocationParcelCreator;

public final class SatelliteInfo implements Parcelable {
    public final int numberOfSatellites;
    /**
     * The constructor ties this to nothing: it accepts any ints, including negatives or a used
     * count above the total.
     */
    public final int numberOfUsedSatellites;

    public static final Parcelable.Creator<SatelliteInfo> CREATOR = new LocationParcelCreator(27);

    public SatelliteInfo(int numberOfSatellites, int numberOfUsedSatellites) {
        this.numberOfSatellites = numberOfSatellites;
        this.numberOfUsedSatellites = numberOfUsedSatellites;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SatelliteInfo))
            return false;
        SatelliteInfo otherSatelliteInfo = (SatelliteInfo) o;
        return this.numberOfSatellites == otherSatelliteInfo.numberOfSatellites && this.numberOfUsedSatellites == otherSatelliteInfo.numberOfUsedSatellites;
    }

    @Override
    public final int hashCode() {
        // Example: 8 satellites with 5 used hash to 31 * 8 + 5 = 253.
        return 31 * this.numberOfSatellites + this.numberOfUsedSatellites;
    }

    @Override
    public final String toString() {
        return "MSatelliteInfo(numberOfSatellites=" + this.numberOfSatellites + ", numberOfUsedSatellites=" + this.numberOfUsedSatellites + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int number) {
        w_2.g(out, "out");
        // The creator must read the two ints back in this order, total first.
        out.writeInt(this.numberOfSatellites);
        out.writeInt(this.numberOfUsedSatellites);
    }
}
