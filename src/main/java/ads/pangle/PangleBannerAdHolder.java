/*
 * Wraps a banner for the mediation layer. The load task creates bannerView, and the load listener
 * puts the SDK banner inside it and sets adCallback. The SDK's interaction events for that banner
 * then arrive here: shown and clicked events are forwarded as impression and click reports.
 */
package ads.pangle;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import adsdk.AdLoader;
import adsdk.PrivacySettings;
import adsdk.RequestFactory;
import adsdk.SdkInitializer;

import mediation.AdEventCallback;
import mediation.BannerAdView;
import mediation.BannerCallback;
import mediation.BannerConfig;
import mediation.LoadCallback;

public final class PangleBannerAdHolder implements BannerAdView, PAGBannerAdInteractionListener {
   /**
    * Null until onSuccess returns, so the null checks drop any event that arrives before then.
    */
   public BannerCallback adCallback;
   public FrameLayout bannerView;
   public final BannerConfig configuration;
   public final LoadCallback loadCallback;
   public final AdLoader adLoader;
   public final RequestFactory requestFactory;

   public PangleBannerAdHolder(BannerConfig configuration, LoadCallback loadCallback, SdkInitializer initializer, AdLoader adLoader, RequestFactory requestFactory, PrivacySettings privacySettings) {
      this.configuration = configuration;
      this.loadCallback = loadCallback;
      this.adLoader = adLoader;
      this.requestFactory = requestFactory;
   }

   @Override
   public final void onAdClicked() {
      AdEventCallback callback = this.adCallback;
      if (callback != null) {
         callback.reportAdClicked();
      }

   }

   @Override
   public final void onAdDismissed() {
   }

   @Override
   public final void onAdShowed() {
      AdEventCallback callback = this.adCallback;
      if (callback != null) {
         callback.reportAdImpression();
      }

   }

   @Override
   public final FrameLayout getView() {
      // Null until the load task has chosen a size and created the FrameLayout.
      return this.bannerView;
   }
}
