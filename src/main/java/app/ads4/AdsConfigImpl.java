/*
 * Holds one immutable ad configuration: an ad unit id per format, count thresholds, durations kept
 * as long values that are handled through DurationUtils, and flags. The constructor always sets
 * provider to AdProvider.ADMOB and openPremiumCallback to null, so callers set neither. equals and
 * hashCode cover every field, including the builder that made the config, and both treat durations
 * through DurationUtils rather than as raw longs, which keeps the two consistent. toString formats
 * durations as text for the debug log that AdsController writes.
 */
package app.ads4;

import common.Checks;
import app.functions.UnaryFunction;
import app.time.DurationUtils;

import java.util.List;

public final class AdsConfigImpl implements AdsConfig {
    /**
     * AdsController.getAdReductionFactor uses this as 1 + value/100 while reducedAdsFlag is within
     * its window; for example, 50 gives 1.5.
     */
    public final int adReductionAfterRewardedInterstitialInPercent;
    public final long adReductionDuration;
    public final long adFreeDuration;
    public final boolean allowOnlyPreloadedInterstitials;
    /**
     * Fixed to ADMOB by the constructor; no constructor argument sets it.
     */
    public final AdProvider provider;
    public final long featureUnlockDuration;
    public final String bannerId;
    public final long minTimeBetweenAd;
    public final long loadTimeout;
    public final int inlineBannerFrequency;
    public final String interstitialId;
    public final String rewardedInterstitialId;
    public final String openId;
    public final String rewardedId;
    /**
     * Stored exactly as passed in; the constructor makes no copy.
     */
    public final List<String> testDevices;
    public final int numberOfClicksToShowInterstitial;
    public final int numberOfInterstitialToShowRewardedInterstitial;
    public final int numberOfFreezesToShowOpenAd;
    public final long preloadDelay;
    public final boolean shouldBlockUserIfNoConsent;
    /**
     * Always null from this constructor; AdsController reports whether it is set in its debug
     * info.
     */
    public final UnaryFunction openPremiumCallback;
    /**
     * The builder that produced this config; it must be non-null and is part of equals and
     * hashCode.
     */
    public final AdsConfigBuilder internalBuilder;

    /**
     * Parameters arrive in a different order from the fields; only internalBuilder is checked for
     * null, and every id may be null.
     */
    public AdsConfigImpl(String interstitialId, String rewardedInterstitialId, String openId, String bannerId, String rewardedId, List<String> testDevices, int numberOfClicksToShowInterstitial, int numberOfInterstitialToShowRewardedInterstitial, int adReductionAfterRewardedInterstitialInPercent, int numberOfFreezesToShowOpenAd, long preloadDelay, long loadTimeout, long minTimeBetweenAd, boolean allowOnlyPreloadedInterstitials, long adReductionDuration, long adFreeDuration, long featureUnlockDuration, int inlineBannerFrequency, boolean shouldBlockUserIfNoConsent, AdsConfigBuilder internalBuilder) {
        Checks.checkNotNull(internalBuilder, "internalBuilder");
        this.provider = AdProvider.ADMOB;
        this.interstitialId = interstitialId;
        this.rewardedInterstitialId = rewardedInterstitialId;
        this.openId = openId;
        this.bannerId = bannerId;
        this.rewardedId = rewardedId;
        this.testDevices = testDevices;
        this.numberOfClicksToShowInterstitial = numberOfClicksToShowInterstitial;
        this.numberOfInterstitialToShowRewardedInterstitial = numberOfInterstitialToShowRewardedInterstitial;
        this.adReductionAfterRewardedInterstitialInPercent = adReductionAfterRewardedInterstitialInPercent;
        this.numberOfFreezesToShowOpenAd = numberOfFreezesToShowOpenAd;
        this.preloadDelay = preloadDelay;
        this.loadTimeout = loadTimeout;
        this.minTimeBetweenAd = minTimeBetweenAd;
        this.allowOnlyPreloadedInterstitials = allowOnlyPreloadedInterstitials;
        this.adReductionDuration = adReductionDuration;
        this.adFreeDuration = adFreeDuration;
        this.featureUnlockDuration = featureUnlockDuration;
        this.inlineBannerFrequency = inlineBannerFrequency;
        this.shouldBlockUserIfNoConsent = shouldBlockUserIfNoConsent;
        this.openPremiumCallback = null;
        this.internalBuilder = internalBuilder;
    }

    /**
     * Whether only an interstitial that is already loaded may be shown.
     */
    public final boolean getRequiresLoadedAd() {
        return this.allowOnlyPreloadedInterstitials;
    }

    @Override
    public final String toString() {
        // Durations are formatted up front so the concatenation below shows them as readable text
        // rather than raw longs.
        String n = DurationUtils.format(this.preloadDelay);
        String n2 = DurationUtils.format(this.loadTimeout);
        String n3 = DurationUtils.format(this.minTimeBetweenAd);
        String n4 = DurationUtils.format(this.adReductionDuration);
        String n5 = DurationUtils.format(this.adFreeDuration);
        String n6 = DurationUtils.format(this.featureUnlockDuration);
        // The text begins with AdvertViewerConfigImpl, not this class name, so anything that
        // searches the log for this output must match that prefix.
        return "AdvertViewerConfigImpl(type=" + this.provider + ", interstitialId=" + this.interstitialId + ", rewardedInterstitialId=" + this.rewardedInterstitialId + ", openId=" + this.openId + ", bannerId=" + this.bannerId + ", rewardedId=" + this.rewardedId + ", testDevices=" + this.testDevices + ", numberOfClicksToShowInterstitial=" + this.numberOfClicksToShowInterstitial + ", numberOfInterstitialToShowRewardedInterstitial=" + this.numberOfInterstitialToShowRewardedInterstitial + ", adReductionAfterRewardedInterstitialInPercent=" + this.adReductionAfterRewardedInterstitialInPercent + ", numberOfFreezesToShowOpenAd=" + this.numberOfFreezesToShowOpenAd + ", preloadDelay=" + n + ", loadTimeout=" + n2 + ", minTimeBetweenAd=" + n3 + ", allowOnlyPreloadedInterstitials=" + this.allowOnlyPreloadedInterstitials + ", adReductionDuration=" + n4 + ", adFreeDuration=" + n5 + ", featureUnlockDuration=" + n6 + ", inlineBannerFrequency=" + this.inlineBannerFrequency + ", shouldBlockUserIfNoConsent=" + this.shouldBlockUserIfNoConsent + ", openPremiumCallback=" + this.openPremiumCallback + ", internalBuilder=" + this.internalBuilder + ")";
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier hash: each field is added and the running sum is multiplied by
        // 31, with null ids counting as 0 and booleans as 1231 or 1237, the same values
        // Boolean.hashCode uses.
        int result = this.provider.hashCode() * 31;
        String str = this.interstitialId;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.rewardedInterstitialId;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.openId;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.bannerId;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.rewardedId;
        result = (result + (str5 == null ? 0 : str5.hashCode())) * 31;
        result = (((((this.testDevices.hashCode() + result) * 31 + this.numberOfClicksToShowInterstitial) * 31 + this.numberOfInterstitialToShowRewardedInterstitial) * 31 + this.adReductionAfterRewardedInterstitialInPercent) * 31 + this.numberOfFreezesToShowOpenAd) * 31;
        // Durations contribute through DurationUtils.hashCodeOf, so durations that
        // DurationUtils.areEqual treats as equal also hash alike.
        result = (DurationUtils.hashCodeOf(this.preloadDelay) + result) * 31;
        result = (DurationUtils.hashCodeOf(this.loadTimeout) + result) * 31;
        result = ((DurationUtils.hashCodeOf(this.minTimeBetweenAd) + result) * 31 + (this.allowOnlyPreloadedInterstitials ? 1231 : 1237)) * 31;
        result = (DurationUtils.hashCodeOf(this.adReductionDuration) + result) * 31;
        result = (DurationUtils.hashCodeOf(this.adFreeDuration) + result) * 31;
        result = (((DurationUtils.hashCodeOf(this.featureUnlockDuration) + result) * 31 + this.inlineBannerFrequency) * 31 + (this.shouldBlockUserIfNoConsent ? 1231 : 1237)) * 31;
        UnaryFunction openPremiumCallback = this.openPremiumCallback;
        result = (result + (openPremiumCallback != null ? openPremiumCallback.hashCode() : 0)) * 31;
        // The builder's hash is added last, with no further multiply.
        return this.internalBuilder.hashCode() + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsConfigImpl)) {
            return false;
        }
        AdsConfigImpl adsConfigImpl = (AdsConfigImpl) obj;
        // Ids and counters are compared first, and the first mismatch returns false.
        if (this.provider != adsConfigImpl.provider || !Checks.areEqual(this.interstitialId, adsConfigImpl.interstitialId) || !Checks.areEqual(this.rewardedInterstitialId, adsConfigImpl.rewardedInterstitialId) || !Checks.areEqual(this.openId, adsConfigImpl.openId) || !Checks.areEqual(this.bannerId, adsConfigImpl.bannerId) || !Checks.areEqual(this.rewardedId, adsConfigImpl.rewardedId) || !Checks.areEqual(this.testDevices, adsConfigImpl.testDevices) || this.numberOfClicksToShowInterstitial != adsConfigImpl.numberOfClicksToShowInterstitial || this.numberOfInterstitialToShowRewardedInterstitial != adsConfigImpl.numberOfInterstitialToShowRewardedInterstitial || this.adReductionAfterRewardedInterstitialInPercent != adsConfigImpl.adReductionAfterRewardedInterstitialInPercent || this.numberOfFreezesToShowOpenAd != adsConfigImpl.numberOfFreezesToShowOpenAd) {
            return false;
        }
        // Durations are compared with DurationUtils.areEqual, which matches hashCodeOf in
        // hashCode.
        if (!DurationUtils.areEqual(this.preloadDelay, adsConfigImpl.preloadDelay)) {
            return false;
        }
        if (!DurationUtils.areEqual(this.loadTimeout, adsConfigImpl.loadTimeout)) {
            return false;
        }
        if (!DurationUtils.areEqual(this.minTimeBetweenAd, adsConfigImpl.minTimeBetweenAd) || this.allowOnlyPreloadedInterstitials != adsConfigImpl.allowOnlyPreloadedInterstitials) {
            return false;
        }
        if (!DurationUtils.areEqual(this.adReductionDuration, adsConfigImpl.adReductionDuration)) {
            return false;
        }
        if (!DurationUtils.areEqual(this.adFreeDuration, adsConfigImpl.adFreeDuration)) {
            return false;
        }
        // The builder is compared last, so two configs with equal values but unequal builders are
        // still not equal.
        if (!DurationUtils.areEqual(this.featureUnlockDuration, adsConfigImpl.featureUnlockDuration) || this.inlineBannerFrequency != adsConfigImpl.inlineBannerFrequency || this.shouldBlockUserIfNoConsent != adsConfigImpl.shouldBlockUserIfNoConsent || !Checks.areEqual(this.openPremiumCallback, adsConfigImpl.openPremiumCallback) || !Checks.areEqual(this.internalBuilder, adsConfigImpl.internalBuilder)) {
            return false;
        }
        return true;
    }
}
