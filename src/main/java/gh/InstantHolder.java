/*
 * Wraps a java.time.Instant with epoch-millisecond and duration helpers. Equality, hashing,
 * ordering and text all defer to the wrapped instant, so two holders of the same instant are
 * interchangeable. MIN and MAX hold the extremes of Instant, whose epoch millis do not fit a long,
 * which is why toEpochMillis clamps.
 */
package gh;

import java.time.Duration;
import java.time.Instant;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** A moment on the UTC time line, held as a java.time.Instant. */
public final class InstantHolder implements Comparable<InstantHolder> {
    public static final Companion Companion = new Companion();
    /** The latest and earliest moments that can be held. */
    public static final InstantHolder MAX = new InstantHolder(Instant.MAX);
    public static final InstantHolder MIN = new InstantHolder(Instant.MIN);

    public final Instant value;

    public InstantHolder(Instant value) {
        this.value = value;
    }

    /** Milliseconds since the epoch, clamped to the range of a long. */
    public long toEpochMillis() {
        try {
            return value.toEpochMilli();
        } catch (ArithmeticException overflow) {
            // toEpochMilli throws once the count leaves the long range, and the sign follows the
            // side of the epoch, so MAX gives Long.MAX_VALUE and MIN gives Long.MIN_VALUE.
            return value.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
    }

    /** The time from other to this moment, as a packed kotlin.time.Duration. */
    public long minus(InstantHolder other) {
        // Duration.between stores a negative span as negative seconds plus a non-negative nano
        // part; -1.5 s is -2 s and 500,000,000 ns, and adding the two parts below restores the
        // signed total.
        Duration between = Duration.between(other.value, this.value);
        return duration.DurationUtils.plus(
                DurationKt.toDuration(between.getSeconds(), DurationUnit.SECONDS),
                DurationKt.toDuration(between.getNano(), DurationUnit.NANOSECONDS));
    }

    @Override
    public int compareTo(InstantHolder other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InstantHolder && value.equals(((InstantHolder) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }

    /** Companion of InstantHolder, where the factory helpers of its callers hang. */
    public static final class Companion {
        private Companion() {
        }
    }
}
