/*
 * Rewarded-interstitial ad kind holding its reward callback. Identity for equals and hashCode
 * comes from that callback alone, so two kinds built around the same callback are interchangeable,
 * and ConfigValue.formatOf supplies the AdFormat.
 */
package app.ads;

import config.ConfigValue;

import common.Intrinsics;

import functions.AdCompletion;

import util.RewardHandler;

public final class RewardedInterstitialAdType implements AdType {

    public final AdCompletion rewardCallback;

    /**
     * The final field is fixed for the object's life. Since hashCode dereferences it, the callback
     * must not be null.
     */
    public RewardedInterstitialAdType(RewardHandler rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    public final String toString() {
        return "RewardedInterstitial(rewardCallback=" + rewardCallback + ")";
    }

    public final int hashCode() {
        return rewardCallback.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RewardedInterstitialAdType)) return false;
        RewardedInterstitialAdType other = (RewardedInterstitialAdType) obj;
        if (!Intrinsics.areEqual(this.rewardCallback, other.rewardCallback)) return false;
        return true;
    }

    @Override
    public AdFormat toResult() {
        return ConfigValue.formatOf(this);
    }
}
