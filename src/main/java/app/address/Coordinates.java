/*
 * Immutable double paired with an optional accuracy, with value equality. Its parcel form is the
 * double, a 0/1 presence flag and, when present, the accuracy double.
 */
package app.address;

import common.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.location3.LocationParcelCreator;

public final class Coordinates implements Parcelable {
    public final double value;
    public final Double accuracy;

    public static final Parcelable.Creator<Coordinates> CREATOR = new LocationParcelCreator(28);

    public Coordinates(double value, Double accuracy) {
        this.value = value;
        this.accuracy = accuracy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Coordinates))
            return false;
        Coordinates otherCoordinates = (Coordinates) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.value, otherCoordinates.value) == 0 && w_2.a(this.accuracy, otherCoordinates.accuracy);
    }

    @Override
    public final int hashCode() {
        int doubleHashCode = Double.hashCode(this.value);
        Double accuracy = this.accuracy;
        // Example: value 0.0 with a null accuracy gives 0 * 31 + 0 = 0.
        return (doubleHashCode * 31) + (accuracy == null ? 0 : accuracy.hashCode());
    }

    @Override
    public final String toString() {
        return "MValueWithAccuracy(value=" + this.value + ", accuracy=" + this.accuracy + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        w_2.g(out, "out");
        out.writeDouble(this.value);
        if (this.accuracy == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.accuracy.doubleValue());
        }
    }
}
