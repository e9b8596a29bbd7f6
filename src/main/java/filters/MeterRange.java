/*
 * Shared base of the altitude and distance filters: it keeps two optional meter bounds and gives
 * both kinds one parcel format, value equality and a readable string.
 */
package filters;

import android.os.Parcel;

import java.util.Objects;

/**
 * A range in meters between from and to; a null bound leaves that side open. Two ranges are equal
 * when they are of the same kind and have the same bounds.
 */
public abstract sealed class MeterRange implements Filter permits AccuracyInfo, AltitudeInfo {
    public final Double from;
    public final Double to;

    /**
     * Bounds are stored as given; nothing here checks that from is below to.
     */
    protected MeterRange(Double from, Double to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Each bound as a presence flag, then the value when present, as the creator reads them. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // E.g. from null and to 5.0 write 0, then 1 and 5.0; the flag comes first so a reader
        // knows whether a double follows.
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
        // E.g. AltitudeInfo(1.0, 2.0) and AccuracyInfo(1.0, 2.0) differ here because their classes
        // differ; null is rejected too.
        if (o == null || o.getClass() != getClass())
            return false;
        MeterRange other = (MeterRange) o;
        // Double.equals is used, so 0.0 and -0.0 are different bounds and two null bounds match.
        return Objects.equals(this.from, other.from) && Objects.equals(this.to, other.to);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.from, this.to);
    }

    @Override
    public String toString() {
        // E.g. AltitudeInfo(null, 5.0) prints AltitudeInfo(from=null, to=5.0).
        return getClass().getSimpleName() + "(from=" + this.from + ", to=" + this.to + ')';
    }
}
