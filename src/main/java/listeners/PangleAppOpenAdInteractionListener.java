/*
 * Forwards a shown Pangle app-open ad's show, click and dismiss events to the mediation callback
 * stored on the holder. The callback is read from the holder at each event, so a callback set or
 * replaced after this listener is made is still reached. An event that arrives while none is set
 * is dropped.
 */
package listeners;

import ads.pangle.PangleAppOpenAdHolder;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;

import mediation.AppOpenCallback;

/** Hands the events of a shown Pangle app-open ad on to the holder's mediation callback. */
public final class PangleAppOpenAdInteractionListener implements PAGAppOpenAdInteractionListener {
    public final PangleAppOpenAdHolder holder;

    public PangleAppOpenAdInteractionListener(PangleAppOpenAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShowed() {
        AppOpenCallback callback = holder.adCallback;
        if (callback != null) {
            // A show counts as both the ad opening and its impression, reported in that order.
            callback.onAdOpened();
            callback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        AppOpenCallback callback = holder.adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        AppOpenCallback callback = holder.adCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
