/*
 * Routes the loaded ad's callback events back to its InterstitialManager. disconnect starts a new
 * cycle: it resets AdsInitializer's instant, clears timedOut, requests a new ad from the shared
 * loader and reports a null error. onSetup drops the ad, marks the load failed and reports the
 * AdError. release only sets timedOut.
 */
package app.ads5;

import com.google.android.gms.ads.AdError;
import common.CommonUtils;

import app.ads.fullscreen.FullScreenAdLoader;

import app.ads2.AdsInitializer;

import coroutine.CoroutineHelper;

public final class FullScreenCallback extends CommonUtils {
    public final InterstitialManager manager;

    public FullScreenCallback(InterstitialManager interstitialManager) {
        this.manager = interstitialManager;
    }

    @Override // common.CommonUtils
    public final void disconnect() {
        AdsInitializer adsInitializer = AdsInitializer.instance;
        AdsInitializer.resetInstant();
        AdsInitializer.timedOut = false;
        InterstitialManager interstitialManager = this.manager;
        // The next request goes out at once, so another ad is loading before the result is
        // reported.
        interstitialManager.loader.requestAd();
        CoroutineHelper.notifyResult(interstitialManager, null);
    }

    @Override // common.CommonUtils
    public final void onSetup(AdError adError) {
        InterstitialManager interstitialManager = this.manager;
        FullScreenAdLoader fullScreenAdLoader = interstitialManager.loader;
        // Drops the ad that failed and flags the failure on the shared loader before the error is
        // passed on.
        fullScreenAdLoader.loadedAd = null;
        fullScreenAdLoader.loadFailed = true;
        CoroutineHelper.notifyResult(interstitialManager, adError);
    }

    @Override // common.CommonUtils
    public final void release() {
        AdsInitializer adsInitializer = AdsInitializer.instance;
        AdsInitializer.timedOut = true;
    }
}
