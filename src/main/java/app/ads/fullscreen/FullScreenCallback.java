/*
 * Routes show-time events from one loader back into its AdLoadController. disconnect treats the ad
 * as used: it resets AdsInitializer state, drops the ad, reports success and starts the next load
 * at once. onSetup reports the error and then drops the ad. release only sets
 * AdsInitializer.timedOut, which the next notifyResult clears.
 */
package app.ads.fullscreen;

import app.ads2.AdsInitializer;
import app.countdown.AdCountdownManager;

import com.google.android.gms.ads.AdError;
import common.CommonUtils;

public final class FullScreenCallback extends CommonUtils {

    public final AdLoadController controller;

    public FullScreenCallback(AdLoadController controller) {
        this.controller = controller;
    }

    @Override
    public final void disconnect() {
        AdsInitializer.resetState();
        AdLoadController controller = this.controller;
        FullScreenAdLoader fullScreenAdLoader = controller.loader;
        fullScreenAdLoader.loadedAd = null;
        fullScreenAdLoader.loadFailed = true;
        // Success is reported before the next load starts, so resultCallback sees the finished
        // attempt first.
        controller.notifyResult(null);
        controller.startLoad();
    }

    @Override
    public final void onSetup(AdError adError) {
        AdCountdownManager.INSTANCE.resetCountdown();
        AdLoadController controller = this.controller;
        controller.notifyResult(adError);
        FullScreenAdLoader fullScreenAdLoader = controller.loader;
        fullScreenAdLoader.loadedAd = null;
        fullScreenAdLoader.loadFailed = true;
    }

    @Override
    public final void release() {
        AdsInitializer.timedOut = true;
    }
}
