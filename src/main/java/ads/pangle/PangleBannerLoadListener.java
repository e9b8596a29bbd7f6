/*
 * Handles the banner load result for a PangleBannerLoadTask. On success it makes the task's holder
 * the banner's interaction listener, puts the SDK view inside the holder's FrameLayout and only
 * then reports success. On error it builds, logs and reports an AdError.
 */
package ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

import app.util.CoroutineUtils;

import com.google.android.gms.ads.AdError;

import mediation.BannerCallback;

public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {
   public final PangleBannerLoadTask owner;

   public PangleBannerLoadListener(final PangleBannerLoadTask owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdLoaded(PAGBannerAd ad) {
      PangleBannerLoadTask task = this.owner;
      ad.setAdInteractionListener(task.holder);
      PangleBannerAdHolder holder = task.holder;
      // The task creates bannerView before calling loadAd, so it is already set when this runs.
      holder.bannerView.addView(ad.getBannerView());
      holder.adCallback = (BannerCallback)holder.loadCallback.onSuccess(holder);
   }

   @Override
   public final void onError(int code, String message) {
      AdError error = CoroutineUtils.createSdkError(code, message);
      Log.w(PangleMediationAdapter.TAG, error.toString());
      this.owner.holder.loadCallback.onFailure(error);
   }
}
