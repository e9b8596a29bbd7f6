/*
 * Stateless open ad kind shared through INSTANCE, whose AdFormat comes from ConfigValue.formatOf.
 */
package app.ads;

import config.ConfigValue;

public final class OpenAdType implements AdType {
    public static final OpenAdType INSTANCE = new OpenAdType();

    public final String toString() {
        return "Open";
    }

    public final int hashCode() {
        return -2032459906;
    }

    /**
     * Every OpenAdType is equal to every other, consistent with the fixed hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OpenAdType)) return false;
        return true;
    }

    @Override
    public AdFormat toResult() {
        return ConfigValue.formatOf(this);
    }
}
