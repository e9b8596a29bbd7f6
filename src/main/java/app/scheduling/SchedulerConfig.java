/*
 * Holds a clock and a map from Priority to ConfigValue, and the constructor rejects a null for
 * either. backoffDelay combines the clock's current time with a priority's entry to work out a
 * retry delay. equals, hashCode and toString cover both fields.
 */
package app.scheduling;

import java.util.Map;

import com.google.android.datatransport.Priority;

import y9.a_2;

public final class SchedulerConfig {
    public final a_2 clock;
    public final Map values;

    public SchedulerConfig(a_2 clock, final Map values) {
        if(clock == null) throw new NullPointerException("Null clock");
        this.clock = clock;
        if(values == null) throw new NullPointerException("Null values");
        this.values = values;
    }

    /**
     * Grows delta by a factor of three for each earlier attempt and scales it by
     * log(10000)/log(base × earlier attempts) when that ratio exceeds 1. The result is then raised
     * to at least the time left until minTimestamp and capped at maxAllowedDelay. Example: delta
     * 1000 on attempt 2 gives 3 × 1000 × 4/3 = 4000. On attempt 1, log(0) is negative infinity, so
     * the ratio is −0.0 and the factor falls back to 1, giving delta itself.
     */
    public final long backoffDelay(final Priority priority, final long minTimestamp, final int attemptNumber) {
        final long timeLeft = minTimestamp - ((y9.b_2)this.clock).a();
        // The map must hold an entry for the given priority, because a missing entry gives null
        // and the next line then throws NullPointerException.
        final ConfigValue configValue = (ConfigValue) values.get(priority);
        final long delta = configValue.delta;
        final int previousAttempts = attemptNumber - 1;
        // A delta of 0 or 1 is replaced by 2 only inside the logarithm; the power-of-three term
        // still multiplies the real delta.
        final long base = delta > 1L ? delta : 2L;
        final double factor = Math.max(1.0D, Math.log(10000.0D) / Math.log(base * previousAttempts));
        return Math.min(Math.max((long)(Math.pow(3.0D, previousAttempts) * delta * factor), timeLeft), configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof SchedulerConfig) {
            final SchedulerConfig config;
            final a_2 otherClock;
            config = (SchedulerConfig) o;
            otherClock = config.clock;
            if(this.clock.equals(otherClock) && this.values.equals(config.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
