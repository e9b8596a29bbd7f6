/*
 * A mutable record for one rewarded ad request. PangleRewardedLoadListener sets adCallback and
 * rewardedAd on a successful load and reads loadCallback on both outcomes. The final fields keep
 * the request's config, callback, loader and factory.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

import adsdk.AdLoader;
import adsdk.PrivacySettings;
import adsdk.RequestFactory;
import adsdk.SdkInitializer;

import mediation.LoadCallback;
import mediation.RewardedConfig;

/**
 * Holds one loaded rewarded ad and the callbacks of its request; initializer and privacySettings
 * are not kept
 */
public final class PangleRewardedAdHolder {
    /** The callback the load callback handed back for the loaded ad. */
    public Object adCallback;
    /**
     * Null until a load succeeds, and then set only after adCallback has been assigned.
     */
    public PAGRewardedAd rewardedAd;
    public final RewardedConfig configuration;
    public final LoadCallback loadCallback;
    public final AdLoader adLoader;
    public final RequestFactory requestFactory;

    public PangleRewardedAdHolder(RewardedConfig configuration, LoadCallback loadCallback, SdkInitializer initializer, AdLoader adLoader, RequestFactory requestFactory, PrivacySettings privacySettings) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
        this.adLoader = adLoader;
        this.requestFactory = requestFactory;
    }
}
