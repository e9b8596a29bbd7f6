// Stand-in for Pangle's PAGNativeAd: a placeholder native ad whose texts name its placement.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PAGNativeAd {
    private final PAGNativeAdData data;

    PAGNativeAd(PAGNativeAdData data) {
        this.data = data;
    }

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        // The request argument is ignored, and the ad is built on the device from the placement
        // id, where Pangle's SDK fetches it.
        PAGSdk.deliver(placementId, listener, context -> new PAGNativeAd(placeholder(context, placementId)));
    }

    private static PAGNativeAdData placeholder(Context context, String placementId) {
        TextView logo = new TextView(context);
        logo.setText("Ad");
        return new PAGNativeAdData("Ad " + placementId, "Placeholder ad for placement " + placementId,
                "Open", null, new PAGMediaView(context), logo);
    }

    public PAGNativeAdData getNativeAdData() { return data; }
}
