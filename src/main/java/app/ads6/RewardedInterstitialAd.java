/*
 * BaseAd variant that reports the rewarded-interstitial experience type and passes null for all
 * three base constructor arguments.
 */
package app.ads6;

import com.facebook.ads.AdExperienceType;

public final class RewardedInterstitialAd extends BaseAd {
    protected RewardedInterstitialAd() {
        super(null, null, null);
    }

    @Override
    public final AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }
}
