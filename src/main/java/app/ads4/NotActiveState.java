/*
 * A state that carries one duration and is compared, hashed and printed through DurationUtils, so
 * two instances with equal durations are equal and share a hash code. toString shows the formatted
 * duration inside NotActive(duration=...).
 */
package app.ads4;

import app.time.DurationUtils;

public final class NotActiveState {
    public final long duration;

    public NotActiveState(long j) {
        this.duration = j;
    }

    @Override
    public final int hashCode() {
        return DurationUtils.hashCodeOf(this.duration);
    }

    @Override
    public final String toString() {
        return "NotActive(duration=" + DurationUtils.format(this.duration) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotActiveState)) {
            return false;
        }
        return DurationUtils.areEqual(this.duration, ((NotActiveState) obj).duration);
    }
}
