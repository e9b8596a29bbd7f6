/*
 * Adapts Google Mobile Ads load callbacks to a FullScreenAdLoader, sending both outcomes to
 * applyLoadResult as an AdLoadError or an AdLoadSuccess.
 */
package presentation;

import com.google.android.gms.ads.AdLoadCallback;

import app.ads.AdLoadError;
import app.ads.AdLoadSuccess;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import com.google.android.gms.ads.LoadAdError;
import common.RuntimeChecks;

import app.ads.fullscreen.FullScreenAdLoader;

public final class RewardedAdLoadCallback extends AdLoadCallback {
    public final FullScreenAdLoader listener;

    public RewardedAdLoadCallback(FullScreenAdLoader fullScreenAdLoader) {
        this.listener = fullScreenAdLoader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The load error is wrapped as it is; no retry is tried here.
        this.listener.applyLoadResult(new AdLoadError(error));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast fails with ClassCastException if the loaded object is not a rewarded interstitial ad.
        RewardedInterstitialAd rewardedAd = (RewardedInterstitialAd) obj;
        RuntimeChecks.checkNotNullParameter(rewardedAd, "rewardedAd");
        // Only a rewarded interstitial ad that passed the cast and the check above reaches the
        // listener.
        this.listener.applyLoadResult(new AdLoadSuccess(rewardedAd));
    }
}
