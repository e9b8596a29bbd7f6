// Stand-in for Pangle's PAGRewardedAd: shown, closes at once; a reward comes only when a test granted one.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PAGRewardedAd {
    private static PAGRewardItem grantedReward;

    private PAGRewardedAdInteractionListener listener;
    private boolean shown;

    PAGRewardedAd() {
    }

    /** Test hook: the next rewarded ad shown earns this reward; without it no reward is earned. */
    public static synchronized void grantRewardOnNextShow(int amount, String name) {
        grantedReward = new PAGRewardItem(amount, name);
    }

    private static synchronized PAGRewardItem takeGrantedReward() {
        PAGRewardItem reward = grantedReward;
        grantedReward = null;
        return reward;
    }

    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        PAGSdk.deliver(placementId, listener, context -> new PAGRewardedAd());
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) { this.listener = listener; }

    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        PAGRewardedAdInteractionListener l = listener;
        // Nothing is played: shown, any reward and dismissed come back to back, and a reward comes
        // only from an earlier grantRewardOnNextShow, whereas Pangle's ad rewards the user for
        // watching.
        PAGSdk.post(() -> {
            if (l == null) return;
            l.onAdShowed();
            PAGRewardItem reward = takeGrantedReward();
            if (reward != null) l.onUserEarnedReward(reward);
            l.onAdDismissed();
        });
    }
}
