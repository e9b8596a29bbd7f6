/*
 * The ad kinds as a Java enum that also exposes a Kotlin EnumEntries list, built once from
 * values() when the class loads.
 */
package app.ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of ad the app can show; each has its own unit id in the ads config.
 */
public enum AdFormat {
    RewardedAd,
    BannerAd,
    RewardedInterstitialAd,
    InterstitialAd,
    OpenAd;

    /**
     * All formats in declaration order.
     */
    public static final EnumEntries<AdFormat> entries = EnumEntriesKt.enumEntries(values());
}
