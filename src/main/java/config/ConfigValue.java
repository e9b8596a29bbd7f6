/*
 * Maps each full-screen ad type to its AdFormat by checking its class in turn; keeps no state.
 */
package config;

import app.ads.AdFormat;
import app.ads.AdType;
import app.ads.InterstitialAdType;
import app.ads.OpenAdType;
import app.ads.RewardedAdType;
import app.ads.RewardedInterstitialAdType;

/**
 * Maps the kinds of full-screen ad to the format the ads config and the no-fill tracking use.
 */
public final class ConfigValue {
    private ConfigValue() {
    }

    public static AdFormat formatOf(AdType type) {
        if (type instanceof InterstitialAdType) {
            return AdFormat.InterstitialAd;
        }
        if (type instanceof OpenAdType) {
            return AdFormat.OpenAd;
        }
        if (type instanceof RewardedAdType) {
            return AdFormat.RewardedAd;
        }
        if (type instanceof RewardedInterstitialAdType) {
            return AdFormat.RewardedInterstitialAd;
        }
        // Any other type lands here, and so does null, since every instanceof check is false for
        // it; the message then reads "Unknown ad type null".
        throw new IllegalArgumentException("Unknown ad type " + type);
    }
}
