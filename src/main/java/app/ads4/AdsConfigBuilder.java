/*
 * Collects ad unit ids through chained setters, then in build merges them with tuning values read
 * as text from PreferenceKeys into one AdsConfigImpl. Each tuning value is parsed on its own, and
 * a missing key or unparseable text falls back to a fixed default, so bad preference text never
 * makes build fail. Counts are read as integers and durations as fractional numbers in seconds or
 * hours. The builder itself is stored in the result as internalBuilder and takes part in its
 * equality and hash code.
 */
package app.ads4;

import app.collections.ListUtils;
import app.data.PreferenceKeys;
import app.text.NumberParsing;
import app.text.StringUtils;
import app.time.DurationUnitKind;

import com.google.android.gms.internal.ads.mi1;

import java.util.ArrayList;
import java.util.List;

public final class AdsConfigBuilder {
    /**
     * Each id stays null unless its setter is called, and AdsController treats a null id as that
     * ad format being unsupported outside debug mode.
     */
    public String bannerId;
    public String interstitialId;
    public String openId;
    public String rewardedId;
    public String rewardedInterstitialId;
    /**
     * Public and mutable, and this class has no setter for it, so callers add device ids to it
     * directly before calling build.
     */
    public final ArrayList testDevices = new ArrayList();

    public final AdsConfigBuilder setBannerAdUnitId(String id) {
        this.bannerId = id;
        return this;
    }

    public final AdsConfigBuilder setInterstitialAdUnitId(String id) {
        this.interstitialId = id;
        return this;
    }

    /**
     * Despite its name, this sets rewardedId, which AdsController returns as the rewarded ad unit
     * id.
     */
    public final AdsConfigBuilder setRewardedAudioId(String id) {
        this.rewardedId = id;
        return this;
    }

    public final AdsConfigBuilder setOpenAdUnitId(String id) {
        this.openId = id;
        return this;
    }

    public final AdsConfigBuilder setRewardedInterstitialId(String id) {
        this.rewardedInterstitialId = id;
        return this;
    }

    /**
     * Preferences are read on every call, so two builds can differ if the stored values change
     * between them; ids are passed through unchecked and may be null.
     */
    public final AdsConfigImpl build() {
        String bannerId = this.bannerId;
        String interstitialId = this.interstitialId;
        String openId = this.openId;
        String rewardedId = this.rewardedId;
        String rewardedInterstitialId = this.rewardedInterstitialId;

        // Example: stored text "3" gives 3 clicks, while a missing key or text such as "abc" gives
        // the default 6.
        String clicksText = PreferenceKeys.instance.getString("numberOfClicksToShowInterstitial");
        Integer clicks = clicksText != null ? NumberParsing.toIntOrNull(clicksText) : null;
        int numberOfClicksToShowInterstitial = clicks != null ? clicks.intValue() : 6;

        String freezesText = PreferenceKeys.instance.getString("numberOfFreezesToShowOpenAd");
        Integer freezes = freezesText != null ? NumberParsing.toIntOrNull(freezesText) : null;
        int numberOfFreezesToShowOpenAd = freezes != null ? freezes.intValue() : 2;

        String reductionText = PreferenceKeys.instance.getString("adReductionAfterRewardedInterstitialInPercent");
        Integer reduction = reductionText != null ? NumberParsing.toIntOrNull(reductionText) : null;
        // Default 200, which AdsController turns into a factor of 1 + 200/100 = 3.0 while the
        // reduced-ads window is open.
        int adReductionAfterRewardedInterstitialInPercent = reduction != null ? reduction.intValue() : 200;

        String interstitialsText = PreferenceKeys.instance.getString("numberOfInterstitialToShowRewardedInterstitial");
        Integer interstitials = interstitialsText != null ? NumberParsing.toIntOrNull(interstitialsText) : null;
        int numberOfInterstitialToShowRewardedInterstitial = interstitials != null ? interstitials.intValue() : 6;

        List testDevices = ListUtils.toList(this.testDevices);

        String minTimeText = PreferenceKeys.instance.getString("minTimeBetweenAd");
        Double minTimeSeconds = minTimeText != null ? NumberParsing.toDoubleOrNull(minTimeText) : null;
        // Read in seconds with fractions allowed: "2.5" is passed on as 2.5 with SECONDS, and a
        // missing or unparseable value falls back to 10 with SECONDS.
        long minTimeBetweenAd = minTimeSeconds != null
                ? mi1.N(minTimeSeconds, DurationUnitKind.SECONDS)
                : mi1.O(10, DurationUnitKind.SECONDS);

        String loadTimeoutText = PreferenceKeys.instance.getString("loadTimeout");
        Double loadTimeoutSeconds = loadTimeoutText != null ? NumberParsing.toDoubleOrNull(loadTimeoutText) : null;
        long loadTimeout = loadTimeoutSeconds != null
                ? mi1.N(loadTimeoutSeconds, DurationUnitKind.SECONDS)
                : mi1.O(10, DurationUnitKind.SECONDS);

        String preloadDelayText = PreferenceKeys.instance.getString("preloadDelay");
        Double preloadDelaySeconds = preloadDelayText != null ? NumberParsing.toDoubleOrNull(preloadDelayText) : null;
        // This is the only default given as a fraction, half a second.
        long preloadDelay = preloadDelaySeconds != null
                ? mi1.N(preloadDelaySeconds, DurationUnitKind.SECONDS)
                : mi1.N(0.5, DurationUnitKind.SECONDS);

        String allowOnlyText = PreferenceKeys.instance.getString("allowOnlyPreloadedInterstitials");
        Boolean allowOnly = allowOnlyText != null ? StringUtils.toBooleanOrNull(allowOnlyText) : null;
        boolean allowOnlyPreloadedInterstitials;
        if (allowOnly == null) {
            // The same key is read a second time before falling back to true.
            String fallbackText = PreferenceKeys.instance.getString("allowOnlyPreloadedInterstitials");
            allowOnly = fallbackText != null ? StringUtils.toBooleanOrNull(fallbackText) : null;
            if (allowOnly == null) {
                allowOnlyPreloadedInterstitials = true;
            } else {
                allowOnlyPreloadedInterstitials = allowOnly;
            }
        } else {
            allowOnlyPreloadedInterstitials = allowOnly;
        }

        String featureUnlockText = PreferenceKeys.instance.getString("featureUnlockDuration");
        Double featureUnlockHours = featureUnlockText != null ? NumberParsing.toDoubleOrNull(featureUnlockText) : null;
        // This and the next two durations are read in hours, not seconds, each with a default of
        // 24; AdsController rejects any of them under one whole hour.
        long featureUnlockDuration = featureUnlockHours != null
                ? mi1.N(featureUnlockHours, DurationUnitKind.HOURS)
                : mi1.O(24, DurationUnitKind.HOURS);

        String adFreeText = PreferenceKeys.instance.getString("adFreeDuration");
        Double adFreeHours = adFreeText != null ? NumberParsing.toDoubleOrNull(adFreeText) : null;
        long adFreeDuration = adFreeHours != null
                ? mi1.N(adFreeHours, DurationUnitKind.HOURS)
                : mi1.O(24, DurationUnitKind.HOURS);

        String adReductionText = PreferenceKeys.instance.getString("adReductionDuration");
        Double adReductionHours = adReductionText != null ? NumberParsing.toDoubleOrNull(adReductionText) : null;
        long adReductionDuration = adReductionHours != null
                ? mi1.N(adReductionHours, DurationUnitKind.HOURS)
                : mi1.O(24, DurationUnitKind.HOURS);

        String bannerFrequencyText = PreferenceKeys.instance.getString("inlineBannerFrequency");
        Integer bannerFrequency = bannerFrequencyText != null ? NumberParsing.toIntOrNull(bannerFrequencyText) : null;
        // Default 4; AdsController requires at least 1.
        int inlineBannerFrequency = bannerFrequency != null ? bannerFrequency.intValue() : 4;

        String blockText = PreferenceKeys.instance.getString("shouldBlockUserIfNoConsent");
        Boolean block = blockText != null ? StringUtils.toBooleanOrNull(blockText) : null;
        // Unlike allowOnlyPreloadedInterstitials, this key is read only once; the default is true.
        boolean shouldBlockUserIfNoConsent = block != null ? block.booleanValue() : true;

        // The argument order here differs from the field order and must match the AdsConfigImpl
        // constructor, which takes interstitialId first and the builder last.
        return new AdsConfigImpl(interstitialId, rewardedInterstitialId, openId, bannerId, rewardedId, testDevices,
                numberOfClicksToShowInterstitial, numberOfInterstitialToShowRewardedInterstitial,
                adReductionAfterRewardedInterstitialInPercent, numberOfFreezesToShowOpenAd, preloadDelay, loadTimeout,
                minTimeBetweenAd, allowOnlyPreloadedInterstitials, adReductionDuration, adFreeDuration,
                featureUnlockDuration, inlineBannerFrequency, shouldBlockUserIfNoConsent, this);
    }
}
