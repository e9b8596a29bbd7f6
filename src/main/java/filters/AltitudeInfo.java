/*
 * An altitude filter as a meter range, rebuilt from a parcel by the shared location creator.
 */
package filters;

import android.os.Parcelable;

import app.location3.LocationParcelCreator;

import kotlin.Pair;

/**
 * Altitude between from and to, in meters; a null bound leaves that side open.
 */
public final class AltitudeInfo extends MeterRange {
    /**
     * The number given to the creator differs from the other filters' numbers.
     */
    public static final Parcelable.Creator<AltitudeInfo> CREATOR = new LocationParcelCreator(10);

    public AltitudeInfo(Double from, Double to) {
        super(from, to);
    }

    /** Takes the bounds from a (from, to) pair as the filter form builds them. */
    public AltitudeInfo(Pair range) {
        // Each side must be a Double or null, or the cast throws ClassCastException; null leaves
        // that side open.
        this((Double) range.getFirst(), (Double) range.getSecond());
    }

    /** Lower bound in meters, or null. */
    public Double getMin() {
        return this.from;
    }

    /** Upper bound in meters, or null. */
    public Double getMax() {
        return this.to;
    }
}
