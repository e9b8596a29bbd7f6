/*
 * One SDK-init listener shared by app-open, interstitial, native and rewarded loads; kind decides
 * which holder type owner is cast to. After initialization succeeds it builds the matching
 * request, attaches adString and watermark data, and starts the load. The load listener keeps this
 * task and reaches the holder through owner. If initialization fails, the error is logged and sent
 * to that holder's loadCallback.
 */
package ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

import adsdk.InitListener;

import app.util.CoroutineScopes;

import com.google.android.gms.ads.AdError;

public final class PangleLoadTask implements InitListener {
   /**
    * 0 is app open, 1 interstitial, 2 native, and any other value rewarded. owner must be the
    * matching holder type, or the cast throws ClassCastException.
    */
   public final int kind;
   /**
    * Typed as Object so it can hold any of the four holder types; each listener casts it back to
    * its own holder type.
    */
   public final Object owner;
   public final String adString;
   public final String placementId;

   public PangleLoadTask(int kind, Object owner, String adString, String placementId) {
      this.kind = kind;
      this.owner = owner;
      this.adString = adString;
      this.placementId = placementId;
   }

   @Override
   public final void onInitSuccess() {
      int kind = this.kind;
      String placementId = this.placementId;
      String adString = this.adString;
      Object owner = this.owner;
      switch (kind) {
         case 0:
            PangleAppOpenAdHolder appOpenHolder = (PangleAppOpenAdHolder)owner;
            // This only dereferences requestFactory, so a null factory throws
            // NullPointerException; the request is constructed directly.
            appOpenHolder.requestFactory.getClass();
            PAGAppOpenRequest appOpenRequest = new PAGAppOpenRequest();
            // The ad string goes onto the request and is also passed to putWatermarkInfo with the
            // holder's configuration
            appOpenRequest.setAdString(adString);
            CoroutineScopes.putWatermarkInfo(appOpenRequest, adString, appOpenHolder.configuration);
            PangleAppOpenLoadListener appOpenListener = new PangleAppOpenLoadListener(this);
            // The same null check is applied to adLoader; the load itself goes through the SDK's
            // static loadAd.
            appOpenHolder.adLoader.getClass();
            PAGAppOpenAd.loadAd(placementId, appOpenRequest, appOpenListener);
            break;
         case 1:
            PangleInterstitialAdHolder interstitialHolder = (PangleInterstitialAdHolder)owner;
            interstitialHolder.requestFactory.getClass();
            PAGInterstitialRequest interstitialRequest = new PAGInterstitialRequest();
            // Each remaining branch repeats the app-open steps with its own request type, listener
            // and loadAd.
            interstitialRequest.setAdString(adString);
            CoroutineScopes.putWatermarkInfo(interstitialRequest, adString, interstitialHolder.configuration);
            PangleInterstitialLoadListener interstitialListener = new PangleInterstitialLoadListener(this);
            interstitialHolder.adLoader.getClass();
            PAGInterstitialAd.loadAd(placementId, interstitialRequest, interstitialListener);
            break;
         case 2:
            PangleNativeAdHolder nativeHolder = (PangleNativeAdHolder)owner;
            nativeHolder.requestFactory.getClass();
            PAGNativeRequest nativeRequest = new PAGNativeRequest();
            nativeRequest.setAdString(adString);
            CoroutineScopes.putWatermarkInfo(nativeRequest, adString, nativeHolder.configuration);
            PangleNativeLoadListener nativeListener = new PangleNativeLoadListener(this);
            nativeHolder.adLoader.getClass();
            PAGNativeAd.loadAd(placementId, nativeRequest, nativeListener);
            break;
         // Every kind other than 0, 1 and 2 is treated as rewarded.
         default:
            PangleRewardedAdHolder rewardedHolder = (PangleRewardedAdHolder)owner;
            rewardedHolder.requestFactory.getClass();
            PAGRewardedRequest rewardedRequest = new PAGRewardedRequest();
            rewardedRequest.setAdString(adString);
            CoroutineScopes.putWatermarkInfo(rewardedRequest, adString, rewardedHolder.configuration);
            PangleRewardedLoadListener rewardedListener = new PangleRewardedLoadListener(this);
            rewardedHolder.adLoader.getClass();
            PAGRewardedAd.loadAd(placementId, rewardedRequest, rewardedListener);
      }
   }

   @Override
   public final void onInitFailure(AdError error) {
      // The same kind mapping picks the cast here, so the error reaches the loadCallback of the
      // holder that started the load.
      int kind = this.kind;
      Object owner = this.owner;
      switch (kind) {
         case 0:
            Log.w(PangleMediationAdapter.TAG, error.toString());
            ((PangleAppOpenAdHolder)owner).loadCallback.onFailure(error);
            break;
         case 1:
            Log.w(PangleMediationAdapter.TAG, error.toString());
            ((PangleInterstitialAdHolder)owner).loadCallback.onFailure(error);
            break;
         case 2:
            Log.w(PangleMediationAdapter.TAG, error.toString());
            ((PangleNativeAdHolder)owner).loadCallback.onFailure(error);
            break;
         default:
            Log.w(PangleMediationAdapter.TAG, error.toString());
            ((PangleRewardedAdHolder)owner).loadCallback.onFailure(error);
      }

   }
}
