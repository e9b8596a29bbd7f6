// Stand-in for Pangle's PAGAppOpenAd: a placeholder that, shown, closes at once.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;
    private boolean shown;

    PAGAppOpenAd() {
    }

    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        PAGSdk.deliver(placementId, listener, context -> new PAGAppOpenAd());
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) { this.listener = listener; }

    /** An ad shows once; the stand-in reports it shown and dismissed on the main thread. */
    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        PAGAppOpenAdInteractionListener l = listener;
        // Reports the ad shown and then dismissed back to back, with nothing displayed, whereas
        // Pangle's ad stays on screen until the user closes it.
        PAGSdk.post(() -> {
            if (l != null) {
                l.onAdShowed();
                l.onAdDismissed();
            }
        });
    }
}
