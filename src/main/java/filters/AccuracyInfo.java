/*
 * A distance filter as a meter range, rebuilt from a parcel by the shared location creator.
 */
package filters;

import android.os.Parcelable;

import app.location3.LocationParcelCreator;

import kotlin.Pair;

/**
 * Distance from the current location between from and to, in meters; a null bound leaves that side open.
 */
public final class AccuracyInfo extends MeterRange {
    /**
     * The creator is shared with the other filters, each of which passes its own number.
     */
    public static final Parcelable.Creator<AccuracyInfo> CREATOR = new LocationParcelCreator(14);

    public AccuracyInfo(Double from, Double to) {
        super(from, to);
    }

    /** Takes the bounds from a (from, to) pair as the filter form builds them. */
    public AccuracyInfo(Pair range) {
        // Each side must be a Double or null, or the cast throws ClassCastException; null keeps
        // that side open.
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
}
