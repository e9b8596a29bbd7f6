package clock;

import java.time.Duration;
import java.time.Instant;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** A moment in time, for Java callers that measure durations between moments. */
public final class InstantHolder {
    public final Instant value;

    public InstantHolder(Instant value) {
        this.value = value;
    }

    /** The time from other to this moment, as a packed kotlin.time.Duration. */
    public long minus(InstantHolder other) {
        Duration between = Duration.between(other.value, this.value);
        return duration.DurationUtils.plus(
                DurationKt.toDuration(between.getSeconds(), DurationUnit.SECONDS),
                DurationKt.toDuration(between.getNano(), DurationUnit.NANOSECONDS));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
