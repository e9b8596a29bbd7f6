/*
 * Immutable value holding a delay delta, a maximum allowed delay and a set of flags;
 * SchedulerConfig.backoffDelay looks one up for each Priority. equals compares all three fields.
 * hashCode folds each long into an int by xoring its high and low halves, then mixes the parts
 * with the multiplier 1000003.
 */
package app.scheduling;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(final long delta, final long maxAllowedDelay, final Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof ConfigValue) {
            final long otherDelta;
            final long otherMaxAllowedDelay;
            final ConfigValue configValue;
            configValue = (ConfigValue) o;
            otherDelta = configValue.delta;
            if(this.delta == otherDelta) {
                otherMaxAllowedDelay = configValue.maxAllowedDelay;
                // flags is dereferenced here and in hashCode, so it must not be null.
                if(this.maxAllowedDelay == otherMaxAllowedDelay && this.flags.equals(configValue.flags)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int l;
        final long delta;
        delta = this.delta;
        // Example: delta 1000 has no high bits, so the fold gives 1000, and 1000 ^ 1000003 starts
        // the hash.
        l = (int) (delta ^ delta >>> 32) ^ 1000003;
        final long maxAllowedDelay = this.maxAllowedDelay;
        return ((l * 1000003 ^ ((int) (maxAllowedDelay ^ maxAllowedDelay >>> 32))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
