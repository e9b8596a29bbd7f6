// Stand-in for the Mobile Ads SDK's AdManagerInterstitialAd: loads as a placeholder and, shown, closes at once.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenStandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Unlike the SDK's AdManagerInterstitialAd, this has no getAppEventListener or
 * setAppEventListener, so app events cannot be heard through it.
 */
public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest adManagerAdRequest,
            AdManagerInterstitialAdLoadCallback loadCallback) {
        FullScreenStandIn.load(context, adUnitId, adManagerAdRequest, loadCallback, Loaded::new);
    }

    private static final class Loaded extends AdManagerInterstitialAd {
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
