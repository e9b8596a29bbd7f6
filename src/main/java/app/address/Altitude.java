/*
 * Immutable timed position fix: a LatLng2, the Instant it was read, an optional accuracy and the
 * SourceInfo it came from, with value equality and Parcel support. Its parcel form embeds
 * LatLng2's two doubles directly and the source through writeParcelable.
 */
package app.address;

import common.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;

import app.location3.LocationParcelCreator;

public final class Altitude implements Parcelable {
    public final LatLng2 latLng;
    public final Instant readDate;
    /**
     * Null means no accuracy is known, and hashCode counts it as 0.
     */
    public final Double accuracy;
    public final SourceInfo provider;

    /**
     * The creator must read latLng, the Instant, the flagged accuracy and the provider in the same
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Altitude> CREATOR = new LocationParcelCreator(18);

    public Altitude(LatLng2 latLng, Instant readDate, Double accuracy, SourceInfo provider) {
        w_2.g(latLng, "latLng");
        w_2.g(provider, "provider");
        this.latLng = latLng;
        this.readDate = readDate;
        this.accuracy = accuracy;
        this.provider = provider;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1)
            return true;
        if (!(o1 instanceof Altitude))
            return false;
        Altitude otherAltitude = (Altitude) o1;
        return w_2.a(this.latLng, otherAltitude.latLng) && w_2.a(this.readDate, otherAltitude.readDate) && w_2.a(this.accuracy, otherAltitude.accuracy) && w_2.a(this.provider, otherAltitude.provider);
    }

    @Override
    public final int hashCode() {
        // latLng, readDate and provider are dereferenced here without a null check, so all three
        // must be set for hashing; only accuracy may be null. The fold is ((latLng * 31 +
        // readDate) * 31 + accuracy-or-0) * 31 + provider.
        int hashCode = this.latLng.hashCode();
        int withReadDate = (hashCode * 31) + this.readDate.hashCode();
        Double accuracy = this.accuracy;
        return (((withReadDate * 31) + (accuracy == null ? 0 : accuracy.hashCode())) * 31) + this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "MCoordinate(latLng=" + this.latLng + ", readDate=" + this.readDate + ", accuracy=" + this.accuracy + ", provider=" + this.provider + ')';
    }

    /**
     * latLng is written inline with no flag or class name, then readDate's java.time.Instant as a Serializable. A
     * 0/1 flag comes before the optional accuracy, and the provider is written last.
     */
    @Override
    public final void writeToParcel(Parcel out, int number) {
        w_2.g(out, "out");
        this.latLng.writeToParcel(out, number);
        Instant readDate = this.readDate;
        w_2.g(readDate, "<this>");
        // The kotlinx Instant is converted to java.time.Instant, which is Serializable, before it
        // is written.
        out.writeSerializable(ConvertersKt.toJavaInstant(readDate));
        if (this.accuracy == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.accuracy.doubleValue());
        }
        out.writeParcelable(this.provider, number);
    }
}
