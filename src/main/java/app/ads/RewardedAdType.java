/*
 * Rewarded ad kind that carries a reward callback. Unlike the singleton kinds, two instances are
 * equal only when Intrinsics.areEqual matches their callbacks, and toResult maps the kind through
 * ConfigValue.formatOf.
 */
package app.ads;

import config.ConfigValue;

import common.Intrinsics;

import functions.AdCompletion;

import util.RewardHandler;

public final class RewardedAdType implements AdType {

    public final AdCompletion rewardCallback;

    /**
     * The callback is stored as an AdCompletion and never replaced. Because hashCode calls it
     * directly, it must be non-null.
     */
    public RewardedAdType(RewardHandler rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    public final String toString() {
        return "Rewarded(rewardCallback=" + rewardCallback + ")";
    }

    public final int hashCode() {
        return rewardCallback.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RewardedAdType)) return false;
        RewardedAdType other = (RewardedAdType) obj;
        if (!Intrinsics.areEqual(this.rewardCallback, other.rewardCallback)) return false;
        return true;
    }

    @Override
    public AdFormat toResult() {
        return ConfigValue.formatOf(this);
    }
}
