// Stand-in for Pangle's PAGBannerAd: a grey placeholder of the asked size, reported shown once attached.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PAGBannerAd {
    private final View bannerView;
    private PAGBannerAdInteractionListener listener;

    PAGBannerAd(Context context, PAGBannerSize size) {
        float density = context.getResources().getDisplayMetrics().density;
        bannerView = new View(context);
        bannerView.setBackgroundColor(Color.LTGRAY);
        bannerView.setMinimumWidth(Math.round(size.getWidth() * density));
        bannerView.setMinimumHeight(Math.round(size.getHeight() * density));
        bannerView.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShowed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (listener != null) listener.onAdDismissed();
            }
        });
    }

    /**
     * Unlike Pangle, which fetches banners from its ad servers, this stub hands back a local grey
     * view of the requested size once init has succeeded.
     */
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGSdk.deliver(placementId, listener, context -> new PAGBannerAd(context, request.getAdSize()));
    }

    public View getBannerView() { return bannerView; }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) { this.listener = listener; }
}
