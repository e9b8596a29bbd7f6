package filters;

import android.os.Parcel;
import android.os.Parcelable;

import app.location3.LocationParcelCreator;

import java.util.Objects;

import kotlin.Pair;

/**
 * Distance from the current location between from and to, in meters; a null bound leaves that side open.
 */
public final class AccuracyInfo implements Filter {
    public static final Parcelable.Creator<AccuracyInfo> CREATOR = new LocationParcelCreator(14);

    public final Double from;
    public final Double to;

    public AccuracyInfo(Double from, Double to) {
        this.from = from;
        this.to = to;
    }

    /** Takes the bounds from a (from, to) pair as the filter form builds them. */
    public AccuracyInfo(Pair range) {
        this((Double) range.getFirst(), (Double) range.getSecond());
    }

    /** Least distance in meters, or null. */
    public Double getMinDist() {
        return this.from;
    }

    /** Greatest distance in meters, or null. */
    public Double getMaxDist() {
        return this.to;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Each bound as a presence flag, then the value when present, as the creator reads them. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (this.from == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.from);
        }
        if (this.to == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.to);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AccuracyInfo))
            return false;
        AccuracyInfo other = (AccuracyInfo) o;
        return Objects.equals(this.from, other.from) && Objects.equals(this.to, other.to);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.from, this.to);
    }

    @Override
    public String toString() {
        return "AccuracyInfo(from=" + this.from + ", to=" + this.to + ')';
    }
}
