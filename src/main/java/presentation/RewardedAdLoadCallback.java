package presentation;

import adload.AdLoadCallback;

import app.ads.AdLoadError;
import app.ads.AdLoadSuccess;

import com.google.android.gms.internal.ads.eu;

import com.google.android.gms.ads.LoadAdError;
import common.RuntimeChecks;

import delivery.FullScreenAdLoader;

/**
 * Adapts rewarded ad load results into AdLoadError or AdLoadSuccess values for the given loader.
 */
public final class RewardedAdLoadCallback extends AdLoadCallback {
    public final FullScreenAdLoader listener;

    public RewardedAdLoadCallback(FullScreenAdLoader fullScreenAdLoader) {
        this.listener = fullScreenAdLoader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.listener.deliver(new AdLoadError(error));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast fails with ClassCastException if the loaded object is not an eu rewarded ad.
        eu rewardedAd = (eu) obj;
        RuntimeChecks.checkNotNullParameter(rewardedAd, "rewardedAd");
        this.listener.deliver(new AdLoadSuccess(rewardedAd));
    }
}
