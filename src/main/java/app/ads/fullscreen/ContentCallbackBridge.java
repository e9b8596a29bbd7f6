/*
 * Adapts the ads SDK's FullScreenContentCallback to a CommonUtils callback. Three of its events
 * are forwarded one-to-one, with no state of its own, and the other events keep the SDK's default
 * empty behaviour.
 */
package app.ads.fullscreen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import common.CommonUtils;

/**
 * Hands a shown ad's content events on to a loader's full-screen callback: shown to release,
 * dismissed to disconnect, a failed show to onSetup.
 */
public final class ContentCallbackBridge extends FullScreenContentCallback {
    public final CommonUtils callback;

    public ContentCallbackBridge(CommonUtils callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.callback.release();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.callback.disconnect();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The AdError is passed through, so the callback can see why showing failed.
        this.callback.onSetup(adError);
    }
}
