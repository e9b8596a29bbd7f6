/*
 * A mutable record for one native ad request. The four final references are set at construction.
 * The ad, its copied texts, icon, views and callback start as null, and hasMedia as false, until
 * some other code assigns them.
 */
package ads.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

import adsdk.AdLoader;
import adsdk.PrivacySettings;
import adsdk.RequestFactory;
import adsdk.SdkInitializer;

import mediation.LoadCallback;
import mediation.NativeCallback;
import mediation.NativeConfig;

import nativead.ImageSource;

/**
 * Holds one loaded native ad, the assets copied from it and the callbacks of its request;
 * initializer and privacySettings are not kept
 */
public final class PangleNativeAdHolder {
    /**
     * These fields are public and mutable, so any class can fill them after construction.
     */
    public NativeCallback adCallback;
    public PAGNativeAd nativeAd;
    public String title;
    public String description;
    public String buttonText;
    public ImageSource icon;
    public boolean hasMedia;
    public View mediaView;
    public View adLogoView;
    public final NativeConfig configuration;
    public final LoadCallback loadCallback;
    public final AdLoader adLoader;
    public final RequestFactory requestFactory;

    public PangleNativeAdHolder(NativeConfig configuration, LoadCallback loadCallback, SdkInitializer initializer, AdLoader adLoader, RequestFactory requestFactory, PrivacySettings privacySettings) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
        this.adLoader = adLoader;
        this.requestFactory = requestFactory;
    }
}
