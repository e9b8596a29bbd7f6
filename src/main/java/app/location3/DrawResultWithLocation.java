/*
 * Pairs a DrawResult with a LocationInfo so both travel together as one Parcelable value with
 * value-based equality. writeToParcel writes the two parts as nested parcelables, and
 * LocationParcelCreator with id 0 reads them back in the same order, so the writer and that
 * creator branch must change together.
 */
package app.location3;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.parcel.DrawResult;

public final class DrawResultWithLocation implements Parcelable {
    /**
     * Id 0 selects the DrawResultWithLocation branch in both createFromParcel and newArray of the
     * shared creator.
     */
    public static final Parcelable.Creator<DrawResultWithLocation> CREATOR = new LocationParcelCreator(0);
    public final DrawResult drawResult;
    public final LocationInfo locationData;

    public DrawResultWithLocation(DrawResult drawResult, LocationInfo locationData) {
        Intrinsics.checkNotNullParameter(drawResult, "drawResult");
        Intrinsics.checkNotNullParameter(locationData, "locationData");
        this.drawResult = drawResult;
        this.locationData = locationData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawResultWithLocation)) {
            return false;
        }
        DrawResultWithLocation drawResultWithLocation = (DrawResultWithLocation) obj;
        if (Intrinsics.areEqual(this.drawResult, drawResultWithLocation.drawResult) && Intrinsics.areEqual(this.locationData, drawResultWithLocation.locationData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination; with a drawResult hash of 2 and a locationData hash
        // of 5 the result is 2*31+5 = 67.
        return this.locationData.hashCode() + (this.drawResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DrawResultWithLocationData(drawResult=" + this.drawResult + ", locationData=" + this.locationData + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // drawResult goes first because creator case 0 reads it first; swapping these two lines
        // would make both parts read back wrongly.
        parcel.writeParcelable(this.drawResult, i);
        parcel.writeParcelable(this.locationData, i);
    }
}
