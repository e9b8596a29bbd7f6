/*
 * Receives the interstitial load result for a PangleLoadTask of kind 1, whose owner is a
 * PangleInterstitialAdHolder. It reports the result through that holder's loadCallback.
 */
package ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

import mediation.InterstitialCallback;

import app.util.CoroutineUtils;

import com.google.android.gms.ads.AdError;

public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {
   public final PangleLoadTask owner;

   public PangleInterstitialLoadListener(final PangleLoadTask owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdLoaded(PAGInterstitialAd ad) {
      PangleLoadTask task = this.owner;
      PangleInterstitialAdHolder holder = (PangleInterstitialAdHolder)task.owner;
      // The event callback comes from onSuccess, which runs before interstitialAd is assigned on
      // the next line.
      holder.adCallback = (InterstitialCallback)holder.loadCallback.onSuccess(holder);
      ((PangleInterstitialAdHolder)task.owner).interstitialAd = ad;
   }

   @Override
   public final void onError(int code, String message) {
      // The SDK code and message become an AdError, which is logged as a warning before onFailure
      // is called.
      AdError error = CoroutineUtils.createSdkError(code, message);
      Log.w(PangleMediationAdapter.TAG, error.toString());
      ((PangleInterstitialAdHolder)this.owner.owner).loadCallback.onFailure(error);
   }
}
