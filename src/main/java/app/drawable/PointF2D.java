/*
 * Parcelable point of two doubles with value equality. CREATOR rebuilds instances from a parcel
 * through TypedCreator.
 */
package app.drawable;

import android.os.Parcel;
import android.os.Parcelable;

import photo.TypedCreator;

/**
 * A point given as fractions of the photo, x from the left and y from the top.
 */
public final class PointF2D implements Parcelable {
    public static final Parcelable.Creator<PointF2D> CREATOR = new TypedCreator(15);
    public final double x;
    public final double y;

    public PointF2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointF2D)) {
            return false;
        }
        PointF2D point = (PointF2D) other;
        // Double.compare treats NaN as equal to itself and 0.0 and -0.0 as different, which
        // matches Double.hashCode, so equal points always share a hash.
        return Double.compare(x, point.x) == 0 && Double.compare(y, point.y) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as 31 × hash(x) + hash(y), so the points (1.0, 2.0) and (2.0,
        // 1.0) usually hash differently.
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "PointF2D(x=" + x + ", y=" + y + ")";
    }

    /** Written as x then y, the order TypedCreator reads them back. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(x);
        out.writeDouble(y);
    }
}
