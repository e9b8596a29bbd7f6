/*
 * Holds one app-open ad after it loads. The load task's listener sets appOpenAd and adCallback.
 * show attaches an interaction listener built from this holder and then displays the ad, so a
 * successful load must come first.
 */
package ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;

import adsdk.AdLoader;
import adsdk.PrivacySettings;
import adsdk.RequestFactory;
import adsdk.SdkInitializer;

import listeners.PangleAppOpenAdInteractionListener;

import mediation.AppOpenCallback;
import mediation.AppOpenConfig;
import mediation.LoadCallback;

public final class PangleAppOpenAdHolder {
   /**
    * Set from loadCallback.onSuccess once the ad has loaded; null until then.
    */
   public AppOpenCallback adCallback;
   public PAGAppOpenAd appOpenAd;
   public final AppOpenConfig configuration;
   public final LoadCallback loadCallback;
   public final AdLoader adLoader;
   public final RequestFactory requestFactory;

   public PangleAppOpenAdHolder(AppOpenConfig configuration, LoadCallback loadCallback, SdkInitializer initializer, AdLoader adLoader, RequestFactory requestFactory, PrivacySettings privacySettings) {
      this.configuration = configuration;
      this.loadCallback = loadCallback;
      this.adLoader = adLoader;
      this.requestFactory = requestFactory;
   }

   public final void show(Context context) {
      this.appOpenAd.setAdInteractionListener(new PangleAppOpenAdInteractionListener(this));
      // A context that is not an Activity is passed to the SDK as a null Activity.
      if (context instanceof Activity) {
         this.appOpenAd.show((Activity)context);
      } else {
         this.appOpenAd.show((Activity)null);
      }

   }
}
