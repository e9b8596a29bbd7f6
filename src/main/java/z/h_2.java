/*
 * onUserEarnedReward never reads the RewardItem or kind. It casts target to FullScreenFormatLoader
 * and invokes that loader's callback field as a Function0. A target of any other type throws
 * ClassCastException when the reward arrives.
 */
package z;

import app.ads3.FullScreenFormatLoader;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.functions.Function0;

/**
 * Reward listener of a shown ad: kind 13 for a rewarded ad, 14 for a rewarded interstitial; either
 * way the earned reward runs the loader's reward callback.
 */
public final class h_2 implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((Function0) ((FullScreenFormatLoader) this.target).callback).invoke();
    }
}
