// Stand-in for the Mobile Ads SDK's InterstitialAd: loads as a placeholder and, shown, closes at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenStandIn;

/**
 * Unlike the SDK's InterstitialAd, this declares no getResponseInfo, setImmersiveMode or
 * setOnPaidEventListener, so code calling those does not compile against this stub.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        FullScreenStandIn.load(context, adUnitId, adRequest, loadCallback, Loaded::new);
    }

    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    private static final class Loaded extends InterstitialAd {
        private final FullScreenStandIn ad;

        Loaded(FullScreenStandIn ad) { this.ad = ad; }

        @Override
        public String getAdUnitId() { return ad.getAdUnitId(); }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() { return ad.getFullScreenContentCallback(); }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) { ad.setFullScreenContentCallback(callback); }

        @Override
        public void show(Activity activity) { ad.show(activity, null); }
    }
}
