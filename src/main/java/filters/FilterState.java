/*
 * Holds one snapshot of the filter form as seven strings and two flags, with the set of filters it
 * was shown from, as an immutable value. Equality and hashing cover all ten fields, so any
 * differing text, flag or source set makes two snapshots unequal.
 */
package filters;

import java.util.Objects;
import java.util.Set;

/**
 * The filter form as text: each field as typed or as shown for the stored filters, and the
 * filters it was shown from.
 */
public final class FilterState {
    /**
     * Texts are kept as typed, so "5" and "5.0" make different states even where they name the
     * same number.
     */
    public final String altitudeMin;
    public final String altitudeMax;
    public final String distanceMin;
    public final String distanceMax;
    public final String dateFrom;
    public final String dateTo;
    public final String name;
    /** Only locations with a photo. */
    public final boolean firstChecked;
    /** Only locations with a proximity notification. */
    public final boolean secondChecked;
    /**
     * Compared through the set's own equals, so its elements must define equality, as the filter
     * classes do.
     */
    public final Set source;

    /**
     * References are stored as given; the set is not copied, so later changes to it show in this
     * state.
     */
    public FilterState(String altitudeMin, String altitudeMax, String distanceMin, String distanceMax, String dateFrom,
            String dateTo, String name, boolean firstChecked, boolean secondChecked, Set source) {
        this.altitudeMin = altitudeMin;
        this.altitudeMax = altitudeMax;
        this.distanceMin = distanceMin;
        this.distanceMax = distanceMax;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.name = name;
        this.firstChecked = firstChecked;
        this.secondChecked = secondChecked;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterState)) {
            return false;
        }
        FilterState state = (FilterState) other;
        // Objects.equals lets null texts match, e.g. two states with null name and all else equal
        // are equal.
        return firstChecked == state.firstChecked && secondChecked == state.secondChecked
                && Objects.equals(altitudeMin, state.altitudeMin) && Objects.equals(altitudeMax, state.altitudeMax)
                && Objects.equals(distanceMin, state.distanceMin) && Objects.equals(distanceMax, state.distanceMax)
                && Objects.equals(dateFrom, state.dateFrom) && Objects.equals(dateTo, state.dateTo)
                && Objects.equals(name, state.name) && Objects.equals(source, state.source);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the flags and covers the same ten fields equals compares, in
        // constructor order.
        return Objects.hash(altitudeMin, altitudeMax, distanceMin, distanceMax, dateFrom, dateTo, name, firstChecked,
                secondChecked, source);
    }

    @Override
    public String toString() {
        return "FilterState(altitudeMin=" + altitudeMin + ", altitudeMax=" + altitudeMax + ", distanceMin=" + distanceMin
                + ", distanceMax=" + distanceMax + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", name=" + name
                + ", firstChecked=" + firstChecked + ", secondChecked=" + secondChecked + ", source=" + source + ")";
    }
}
