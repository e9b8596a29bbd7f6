/*
 * Stateless interstitial ad kind shared through INSTANCE; toResult asks ConfigValue.formatOf for
 * its AdFormat.
 */
package app.ads;

import config.ConfigValue;

public final class InterstitialAdType implements AdType {
    public static final InterstitialAdType INSTANCE = new InterstitialAdType();

    public final String toString() {
        return "Interstitial";
    }

    public final int hashCode() {
        return 1385163872;
    }

    /**
     * Any InterstitialAdType equals any other, matching the constant hashCode, so a second
     * instance still behaves like INSTANCE.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InterstitialAdType)) return false;
        return true;
    }

    @Override
    public AdFormat toResult() {
        return ConfigValue.formatOf(this);
    }
}
