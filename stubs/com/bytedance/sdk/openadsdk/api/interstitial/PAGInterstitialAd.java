// Stand-in for Pangle's PAGInterstitialAd: a placeholder that, shown, closes at once.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;
    private boolean shown;

    PAGInterstitialAd() {
    }

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        PAGSdk.deliver(placementId, listener, context -> new PAGInterstitialAd());
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) { this.listener = listener; }

    /** An ad shows once; the stand-in reports it shown and dismissed on the main thread. */
    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        PAGInterstitialAdInteractionListener l = listener;
        PAGSdk.post(() -> {
            if (l != null) {
                l.onAdShowed();
                l.onAdDismissed();
            }
        });
    }
}
