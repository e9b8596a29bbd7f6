// Stand-in for the Mobile Ads SDK's RewardItem: the type and amount of a reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() { return 0; }

        @Override
        public String getType() { return ""; }
    };

    int getAmount();

    String getType();
}
