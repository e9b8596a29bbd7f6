// Stand-in for Pangle's PAGNativeAdData: the texts and views of a placeholder native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public final class PAGNativeAdData {
    private final String title;
    private final String description;
    private final String buttonText;
    private final PAGImageItem icon;
    private final PAGMediaView mediaView;
    private final View adLogoView;

    PAGNativeAdData(String title, String description, String buttonText, PAGImageItem icon, PAGMediaView mediaView, View adLogoView) {
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.icon = icon;
        this.mediaView = mediaView;
        this.adLogoView = adLogoView;
    }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getButtonText() { return buttonText; }

    public PAGImageItem getIcon() { return icon; }

    public PAGMediaView getMediaView() { return mediaView; }

    public View getAdLogoView() { return adLogoView; }
}
