/*
 * Fills a PangleNativeAdHolder from a loaded native ad and then reports success, or turns an SDK
 * error into an AdError and reports failure. All the holder's fields are written before onSuccess,
 * so the callback receives a holder whose text, icon and views are already set.
 */
package ads.pangle;

import android.net.Uri;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

import mediation.NativeCallback;

import app.util.CoroutineUtils;

import com.google.android.gms.ads.AdError;

public final class PangleNativeLoadListener implements PAGNativeAdLoadListener {
   public final PangleLoadTask owner;

   public PangleNativeLoadListener(final PangleLoadTask owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdLoaded(PAGNativeAd ad) {
      PangleLoadTask task = this.owner;
      PangleNativeAdHolder holder = (PangleNativeAdHolder)task.owner;
      holder.nativeAd = ad;
      PAGNativeAdData nativeAdData = ad.getNativeAdData();
      holder.title = nativeAdData.getTitle();
      holder.description = nativeAdData.getDescription();
      holder.buttonText = nativeAdData.getButtonText();
      // The icon stays unset when the ad has none; otherwise its image URL is parsed into a
      // PangleImageDrawable.
      if (nativeAdData.getIcon() != null) {
         holder.icon = new PangleImageDrawable(Uri.parse(nativeAdData.getIcon().getImageUrl()));
      }

      // Set to true on every successful load, whatever the media view holds.
      holder.hasMedia = true;
      holder.mediaView = nativeAdData.getMediaView();
      holder.adLogoView = nativeAdData.getAdLogoView();
      // Reads the same holder from task.owner again before reporting success.
      holder = (PangleNativeAdHolder)task.owner;
      holder.adCallback = (NativeCallback)holder.loadCallback.onSuccess(holder);
   }

   @Override
   public final void onError(int code, String message) {
      AdError error = CoroutineUtils.createSdkError(code, message);
      Log.w(PangleMediationAdapter.TAG, error.toString());
      ((PangleNativeAdHolder)this.owner.owner).loadCallback.onFailure(error);
   }
}
