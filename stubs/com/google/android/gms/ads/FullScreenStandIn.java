// Stand-in helper for the Mobile Ads SDK's full-screen ads: loads a placeholder, and a shown ad closes at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

/** What the stand-in interstitial, rewarded, rewarded interstitial and app-open ads share. */
public final class FullScreenStandIn {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static RewardItem grantedReward;
    private static final java.util.List<String> shownAdUnitIds = new java.util.ArrayList<>();

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private FullScreenStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Stand-in setting for tests: the next rewarded ad shown earns this reward (null: none). */
    public static synchronized void grantReward(RewardItem rewardItem) {
        grantedReward = rewardItem;
    }

    /** Test hook: the unit ids of the ads shown so far, oldest first. */
    public static synchronized java.util.List<String> getShownAdUnitIds() {
        return new java.util.ArrayList<>(shownAdUnitIds);
    }

    private static synchronized void recordShown(String adUnitId) {
        shownAdUnitIds.add(adUnitId);
    }

    private static synchronized RewardItem takeReward() {
        RewardItem rewardItem = grantedReward;
        grantedReward = null;
        return rewardItem;
    }

    /** Checks the arguments as the SDK does and reports the placeholder ad loaded on the main thread. */
    public static <AdT> void load(Context context, String adUnitId, AdRequest adRequest,
            AdLoadCallback<AdT> loadCallback, java.util.function.Function<FullScreenStandIn, AdT> makeAd) {
        if (context == null) throw new NullPointerException("Context cannot be null.");
        if (adUnitId == null) throw new NullPointerException("AdUnitId cannot be null.");
        if (adRequest == null) throw new NullPointerException("AdRequest cannot be null.");
        if (loadCallback == null) throw new NullPointerException("LoadCallback cannot be null.");
        FullScreenStandIn standIn = new FullScreenStandIn(adUnitId);
        // The load always succeeds and sends no request, so onAdFailedToLoad is never called here,
        // unlike in the SDK.
        handler.post(() -> loadCallback.onAdLoaded(makeAd.apply(standIn)));
    }

    public String getAdUnitId() { return adUnitId; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

    /**
     * Opens and at once closes the ad; a rewarded ad earns a reward only where a test granted one.
     * An ad shows once: a second show fails as in the SDK.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // The activity is ignored and nothing is drawn: shown, impression, any reward and
        // dismissed all run in one main-thread task, whereas the SDK's ad stays open until the
        // user closes it and rewards the user for watching.
        handler.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (shown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            shown = true;
            recordShown(adUnitId);
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (rewardListener != null) {
                RewardItem rewardItem = takeReward();
                if (rewardItem != null) rewardListener.onUserEarnedReward(rewardItem);
            }
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
