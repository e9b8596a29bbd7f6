/*
 * Receives the SDK's app-open load result for a PangleLoadTask whose owner is a
 * PangleAppOpenAdHolder. It reports the result through that holder's loadCallback.
 */
package ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

import app.util.CoroutineUtils;

import com.google.android.gms.ads.AdError;

import mediation.AppOpenCallback;

public final class PangleAppOpenLoadListener implements PAGAppOpenAdLoadListener {
   public final PangleLoadTask owner;

   public PangleAppOpenLoadListener(final PangleLoadTask owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdLoaded(PAGAppOpenAd ad) {
      PangleLoadTask task = this.owner;
      PangleAppOpenAdHolder holder = (PangleAppOpenAdHolder)task.owner;
      // onSuccess runs, and its return value is stored as the event callback, before appOpenAd is
      // assigned on the next line.
      holder.adCallback = (AppOpenCallback)holder.loadCallback.onSuccess(holder);
      ((PangleAppOpenAdHolder)task.owner).appOpenAd = ad;
   }

   @Override
   public final void onError(int code, String message) {
      // The SDK code and message become an AdError, which is logged as a warning and then passed
      // to onFailure.
      AdError error = CoroutineUtils.createSdkError(code, message);
      Log.w(PangleMediationAdapter.TAG, error.toString());
      ((PangleAppOpenAdHolder)this.owner.owner).loadCallback.onFailure(error);
   }
}
