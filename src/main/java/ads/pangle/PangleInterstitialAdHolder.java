/*
 * Keeps one loaded interstitial with its configuration and callbacks. The shared load task fills
 * interstitialAd and adCallback. showAd, called through InterstitialPresenter, registers a
 * TypedWrapper around this holder as the interaction listener and then shows the ad.
 */
package ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

import adsdk.AdLoader;
import adsdk.PrivacySettings;
import adsdk.RequestFactory;
import adsdk.SdkInitializer;

import mediation.InterstitialCallback;
import mediation.InterstitialConfig;
import mediation.InterstitialPresenter;
import mediation.LoadCallback;

import app.wrapper.TypedWrapper;

public final class PangleInterstitialAdHolder implements InterstitialPresenter {
   public InterstitialCallback adCallback;
   public PAGInterstitialAd interstitialAd;
   public final InterstitialConfig configuration;
   public final LoadCallback loadCallback;
   public final AdLoader adLoader;
   public final RequestFactory requestFactory;

   public PangleInterstitialAdHolder(InterstitialConfig configuration, LoadCallback loadCallback, SdkInitializer initializer, AdLoader adLoader, RequestFactory requestFactory, PrivacySettings privacySettings) {
      this.configuration = configuration;
      this.loadCallback = loadCallback;
      this.adLoader = adLoader;
      this.requestFactory = requestFactory;
   }

   @Override
   public final void showAd(Context context) {
      // interstitialAd must already have been set by a successful load when this is called.
      this.interstitialAd.setAdInteractionListener(new TypedWrapper(27, this));
      if (context instanceof Activity) {
         this.interstitialAd.show((Activity)context);
      } else {
         this.interstitialAd.show((Activity)null);
      }

   }
}
