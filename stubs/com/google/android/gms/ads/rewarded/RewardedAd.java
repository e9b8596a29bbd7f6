// Stand-in for the Mobile Ads SDK's RewardedAd: loads as a placeholder and, shown, closes at once; earns a reward only where a test granted one.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        FullScreenStandIn.load(context, adUnitId, adRequest, loadCallback, Loaded::new);
    }

    public abstract String getAdUnitId();

    public abstract RewardItem getRewardItem();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener);

    private static final class Loaded extends RewardedAd {
        private final FullScreenStandIn ad;

        Loaded(FullScreenStandIn ad) { this.ad = ad; }

        @Override
        public String getAdUnitId() { return ad.getAdUnitId(); }

        /**
         * Always the zero-amount default here, unlike the SDK, which returns the reward set for
         * the ad unit.
         */
        @Override
        public RewardItem getRewardItem() { return RewardItem.DEFAULT_REWARD; }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() { return ad.getFullScreenContentCallback(); }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) { ad.setFullScreenContentCallback(callback); }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
            ad.show(activity, onUserEarnedRewardListener);
        }
    }
}
