/*
 * Decides, from an AdsMode and the current AdsConfig, whether ads are shown and which ad unit ids
 * and formats are used. It keeps two named time windows, one for an ad-free period and one for
 * reduced ads. Construction validates the config, throwing IllegalArgumentException on
 * out-of-range values, and then registers the controller with PreferenceKeys. In Debug mode every
 * format is supported and fixed ad unit ids replace the configured ones; otherwise a format is
 * supported only when its id is non-null. Most methods cast config to AdsConfigImpl, so any other
 * AdsConfig makes them throw ClassCastException.
 */
package app.ads4;

import android.util.Log;

import app.ads2.TimeWindowStore;
import app.ads.AdFormat;
import app.builders.MutableSetBuilder;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import app.data.AppSettings;
import app.data.DebugInfoProvider;
import app.data.PreferenceKeys;
import kotlin.Pair;
import app.time.DurationUtils;
import app.consent.Defaults;

import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.ads.y01;

public final class AdsController implements DebugInfoProvider {
    public final TimeWindowStore adsFreeFlag;
    /**
     * Not final, so it can be replaced; call onConfigChanged afterwards so the new value is
     * checked and logged.
     */
    public AdsConfig config;
    public final TimeWindowStore reducedAdsFlag;
    /**
     * Always true; it is only reported in debug info.
     */
    public final boolean shouldShowOpenAds = true;
    public final AdsMode adsMode;

    public AdsController(AdsMode adsMode, AdsConfigImpl adsConfigImpl) {
        this.adsMode = adsMode;
        this.config = adsConfigImpl;
        // reducedAdsFlag drives getAdReductionFactor, and adsFreeFlag drives shouldShowAds.
        this.reducedAdsFlag = new TimeWindowStore("ReducedAds");
        this.adsFreeFlag = new TimeWindowStore("AdsFree");
        // Runs before register, so an invalid config throws before this controller is registered
        // with PreferenceKeys.
        validateConfig();
        AppSettings.companion.getClass();
        PreferenceKeys.instance.register(this);
    }

    /**
     * Example: outside debug mode, a config with only bannerId and interstitialId set gives
     * BannerAd and InterstitialAd.
     */
    public final MutableSetBuilder getSupportedAdFormats() {
        MutableSetBuilder formats = new MutableSetBuilder();
        if (isDebugMode()) {
            formats.addAll(AdFormat.entries);
        } else {
            if (((AdsConfigImpl) this.config).rewardedId != null) {
                formats.add(AdFormat.RewardedAd);
            }
            if (((AdsConfigImpl) this.config).bannerId != null) {
                formats.add(AdFormat.BannerAd);
            }
            if (((AdsConfigImpl) this.config).rewardedInterstitialId != null) {
                formats.add(AdFormat.RewardedInterstitialAd);
            }
            if (((AdsConfigImpl) this.config).interstitialId != null) {
                formats.add(AdFormat.InterstitialAd);
            }
            if (((AdsConfigImpl) this.config).openId != null) {
                formats.add(AdFormat.OpenAd);
            }
        }
        return mi1.e(formats);
    }

    /**
     * Outside debug mode this throws IllegalArgumentException when interstitialId is null, so
     * check getSupportedAdFormats first.
     */
    public final String getInterstitialAdUnitId() {
        String adUnitId;
        if (isDebugMode()) {
            adUnitId = "ca-app-pub-3940256099942544/1033173712";
        } else {
            adUnitId = ((AdsConfigImpl) this.config).interstitialId;
            if (adUnitId == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
        return adUnitId;
    }

    public final double getAdReductionFactor() {
        // Example: a percent of 200 within the window gives 1 + 200/100 = 3.0, and outside the
        // window the factor is always 1.0; dividing by 100.0 keeps fractions, so 50 gives 1.5.
        return this.reducedAdsFlag.isWithinWindow(null) ? 1.0d + (((AdsConfigImpl) this.config).adReductionAfterRewardedInterstitialInPercent / 100.0d) : 1.0d;
    }

    @Override
    public final Object collectDebugInfo(Continuation continuation) {
        // Each pair links a label to a value read at call time, and the full config appears
        // through its toString under AdsConfig.
        return y01.v(new Pair[]{new Pair("HasAdsFreeForPeriod", this.adsFreeFlag.isWithinWindow(null)), new Pair("HasReducedAds", this.reducedAdsFlag.isWithinWindow(null)), new Pair("HasOpenPremiumCallback", Boolean.valueOf(((AdsConfigImpl) this.config).openPremiumCallback != null)), new Pair("ShouldShowOpenAds", Boolean.valueOf(this.shouldShowOpenAds)), new Pair("AdsMode", this.adsMode), new Pair("AdsConfig", this.config), new Pair("TrackingHelperCanRequestAds", Defaults.instance.canRequestAds())});
    }

    /**
     * Follows the same null rule as getInterstitialAdUnitId, using rewardedId.
     */
    public final String getRewardedAdUnitId() {
        String adUnitId;
        if (isDebugMode()) {
            adUnitId = "ca-app-pub-3940256099942544/5224354917";
        } else {
            adUnitId = ((AdsConfigImpl) this.config).rewardedId;
            if (adUnitId == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
        return adUnitId;
    }

    /**
     * Follows the same null rule as getInterstitialAdUnitId, using rewardedInterstitialId.
     */
    public final String getRewardedInterstitialAdUnitId() {
        String adUnitId;
        if (isDebugMode()) {
            adUnitId = "ca-app-pub-3940256099942544/5354046379";
        } else {
            adUnitId = ((AdsConfigImpl) this.config).rewardedInterstitialId;
            if (adUnitId == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
        return adUnitId;
    }

    /**
     * Ads are off in NoAds mode or while the ad-free window is open; Debug mode still shows ads.
     */
    public final boolean shouldShowAds() {
        return this.adsMode != AdsMode.NoAds && !this.adsFreeFlag.isWithinWindow(null);
    }

    /**
     * The no-fill block settings of this config.
     */
    public final BlockSettings getSettings() {
        // The threshold equals the number of supported formats, so in debug mode it is the count
        // of all AdFormat entries.
        return new BlockSettings(getSupportedAdFormats().size());
    }

    /**
     * When a user with no ad fill is blocked: threshold is how many ad formats must have a load
     * result first, here every format the config offers.
     */
    public static final class BlockSettings {
        private final int threshold;

        public BlockSettings(int threshold) {
            this.threshold = threshold;
        }

        public int getThreshold() {
            return threshold;
        }
    }

    /**
     * Same as getSupportedAdFormats.
     */
    public final MutableSetBuilder getAdTypes() {
        return getSupportedAdFormats();
    }

    /**
     * The ad ids a config was built with; the same object as config.
     */
    public final AdsConfig getAdIds() {
        return this.config;
    }

    /**
     * Checks and logs a config that was just replaced.
     */
    public final void onConfigChanged() {
        validateConfig();
    }

    /**
     * Whether the remove-ads offer applies: ads are shown now, so a rewarded ad can make the app
     * ad-free for the configured adFreeDuration. Same as shouldShowAds.
     */
    public final boolean isAdFree() {
        return shouldShowAds();
    }

    /**
     * Same as shouldShowAds.
     */
    public final boolean isEnabled() {
        return shouldShowAds();
    }

    public final boolean isDebugMode() {
        return this.adsMode == AdsMode.Debug;
    }

    /**
     * The checks run in a fixed order and the first failure throws, so only one problem is
     * reported per call. Zero passes the count and duration checks, while the three hour-based
     * durations need at least one whole hour, so a 0.5-hour adFreeDuration has 0 whole hours and
     * fails. inlineBannerFrequency must be at least 1.
     */
    public final void validateConfig() {
        AdsConfigImpl adsConfigImpl = (AdsConfigImpl) this.config;
        if (DurationUtils.isNegative(adsConfigImpl.loadTimeout)) {
            throw new IllegalArgumentException("loadTimeout has to be positive number".toString());
        }
        if (DurationUtils.isNegative(adsConfigImpl.preloadDelay)) {
            throw new IllegalArgumentException("preloadDelay has to be positive number".toString());
        }
        if (!(adsConfigImpl.numberOfInterstitialToShowRewardedInterstitial >= 0)) {
            throw new IllegalArgumentException("numberOfInterstitialToShowRewardedInterstitial has to be positive number".toString());
        }
        if (!(adsConfigImpl.numberOfClicksToShowInterstitial >= 0)) {
            throw new IllegalArgumentException("numberOfClicksToShowInterstitial has to be positive number".toString());
        }
        if (DurationUtils.isNegative(adsConfigImpl.minTimeBetweenAd)) {
            throw new IllegalArgumentException("minTimeBetweenAd to be positive number".toString());
        }
        if (!(adsConfigImpl.numberOfFreezesToShowOpenAd >= 0)) {
            throw new IllegalArgumentException("numberOfFreezesToShowOpenAd has to be positive number".toString());
        }
        if (!(adsConfigImpl.adReductionAfterRewardedInterstitialInPercent >= 0)) {
            throw new IllegalArgumentException("adReductionAfterRewardedInterstitialInPercent has to be positive number".toString());
        }
        if (!(DurationUtils.inWholeHours(adsConfigImpl.adFreeDuration) >= 1)) {
            throw new IllegalArgumentException("adFreeDuration has to be at least 1 hour".toString());
        }
        if (!(DurationUtils.inWholeHours(adsConfigImpl.adReductionDuration) >= 1)) {
            throw new IllegalArgumentException("adReductionDuration has to be at least 1 hour".toString());
        }
        if (!(DurationUtils.inWholeHours(adsConfigImpl.featureUnlockDuration) >= 1)) {
            throw new IllegalArgumentException("featureUnlockDuration has to be at least 1 hour".toString());
        }
        if (!(adsConfigImpl.inlineBannerFrequency >= 1)) {
            throw new IllegalArgumentException("inlineBannerFrequency has to be at least 1".toString());
        }
        // Reached only when every check above has passed, so only accepted configs are logged.
        Log.d("halo_ads_lib", CollectionUtils.joinToString(new Object[]{"CurrentConfig=" + this.config}, ", ", 62));
    }
}
