package app.gate;

import adcallback.AdLoadCallbackBase;

import app.ads.fullscreen.FullScreenAdLoader;

import app.ads.AdLoadError;
import app.ads.AdLoadSuccess;

import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.LoadAdError;

// Receives the result of an ad load, wraps it as a success or an error
// and forwards it to the loader.
public final class ResultForwarder extends AdLoadCallbackBase {
    // Receives the wrapped outcome of the load
    public final FullScreenAdLoader consumer;

    public ResultForwarder(FullScreenAdLoader consumer) {
        super();
        this.consumer = consumer;
    }

    // Wraps the loaded ad as a success and forwards it
    @Override
    public final void onSuccess(Object loaded) {
        // The cast fails with ClassCastException if the loader hands over anything other than the
        // expected ad type.
        RewardedAd rewardedAd = (RewardedAd) loaded;
        consumer.applyLoadResult(new AdLoadSuccess(rewardedAd));
    }

    // Wraps the error as a failure and forwards it
    @Override
    public final void onError(LoadAdError error) {
        // Errors are delivered through the same deliver call as successes, so the loader receives
        // exactly one wrapped outcome per load.
        consumer.applyLoadResult(new AdLoadError(error));
    }
}
