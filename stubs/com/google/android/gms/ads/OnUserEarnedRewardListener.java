// Stand-in for the Mobile Ads SDK's OnUserEarnedRewardListener: hears a reward that was earned.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
