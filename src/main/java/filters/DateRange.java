/*
 * A date filter with an optional bound on each side, written to a parcel as java.time dates
 * through the kotlinx-datetime converters. Both bounds take part in equality, nulls included, so
 * it can serve as a set element or map key.
 */
package filters;

import android.os.Parcel;
import android.os.Parcelable;

import app.location3.LocationParcelCreator;

import java.util.Objects;

import kotlin.Pair;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDate;

/**
 * Saved between from and to, both days included; a null bound leaves that side open.
 */
public final class DateRange implements Filter {
    public static final Parcelable.Creator<DateRange> CREATOR = new LocationParcelCreator(15);

    public final LocalDate from;
    public final LocalDate to;

    public DateRange(LocalDate from, LocalDate to) {
        this.from = from;
        this.to = to;
    }

    /** Takes the bounds from a (from, to) pair as the filter form builds them. */
    public DateRange(Pair range) {
        // Each side must be a kotlinx LocalDate or null, or the cast throws ClassCastException.
        this((LocalDate) range.getFirst(), (LocalDate) range.getSecond());
    }

    public LocalDate getFrom() {
        return this.from;
    }

    public LocalDate getTo() {
        return this.to;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Each bound as a java.time.LocalDate, or null, as the creator reads them. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null bound is written as a null value rather than skipped, so the second bound always
        // follows the first in the parcel.
        out.writeSerializable(this.from == null ? null : ConvertersKt.toJavaLocalDate(this.from));
        out.writeSerializable(this.to == null ? null : ConvertersKt.toJavaLocalDate(this.to));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof DateRange))
            return false;
        DateRange other = (DateRange) o;
        // Objects.equals lets two null bounds match, e.g. two ranges open at both ends are equal.
        return Objects.equals(this.from, other.from) && Objects.equals(this.to, other.to);
    }

    @Override
    public int hashCode() {
        // Hashes the same pair that equals compares.
        return Objects.hash(this.from, this.to);
    }

    @Override
    public String toString() {
        return "DateRange(from=" + this.from + ", to=" + this.to + ')';
    }
}
