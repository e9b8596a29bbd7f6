/*
 * Runs after SDK initialization succeeds. It picks the largest of three fixed banner sizes that
 * fits the requested size, creates the holder's container view and starts a banner load whose
 * result goes to PangleBannerLoadListener. If no size fits, or initialization fails, the error
 * goes straight to the holder's loadCallback.
 */
package ads.pangle;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.internal.ads.di_2;
import com.google.android.gms.internal.ads.hi;

import adsdk.InitListener;

import app.ads.internal.AdsServices;

import java.util.ArrayList;

import app.util.CoroutineScopes;
import app.util.CoroutineUtils;

import common.BannerSize;
import com.google.android.gms.ads.AdError;

public final class PangleBannerLoadTask implements InitListener {
   public final PangleBannerAdHolder holder;
   public final Context context;
   public final String adString;
   public final String placementId;

   public PangleBannerLoadTask(PangleBannerAdHolder holder, Context context, String adString, String placementId) {
      this.holder = holder;
      this.context = context;
      this.adString = adString;
      this.placementId = placementId;
   }

   @Override
   public final void onInitSuccess() {
      PangleBannerAdHolder holder = this.holder;
      BannerSize requestedSize = holder.configuration.adSize;
      // Candidates are checked in this order; with equal areas a later one replaces an earlier
      // one, because the area comparison below uses <=.
      ArrayList<BannerSize> candidates = new ArrayList<>(3);
      candidates.add(new BannerSize(320, 50));
      candidates.add(new BannerSize(300, 250));
      candidates.add(new BannerSize(728, 90));
      Context context = this.context;
      BannerSize bestSize = null;
      // A null requested size leaves bestSize null and ends in the invalid-size error.
      if (requestedSize != null) {
         // Fixed sizes are compared in density-independent pixels
         if (!requestedSize.fluid && !requestedSize.inlineAdaptive) {
            // Example: with density 2.0, a size of 640×100 pixels becomes 320×50 after rounding.
            float density = context.getResources().getDisplayMetrics().density;
            int width = Math.round(requestedSize.getWidthInPixels(context) / density);
            int height = Math.round(requestedSize.getHeightInPixels(context) / density);
            requestedSize = new BannerSize(width, height);
         }

         for (BannerSize candidate : candidates) {
            if (candidate != null) {
               int requestedWidth = requestedSize.width;
               int candidateWidth = candidate.width;
               // The candidate width must lie between half the requested width and the full
               // requested width. A request of width 320 accepts 320 and 300 but not 728. A
               // request of 728 accepts only 728, since half of it, 364, is more than both 320 and
               // 300.
               if (!(requestedWidth * 0.5 > candidateWidth) && requestedWidth >= candidateWidth) {
                  boolean inlineAdaptive = requestedSize.inlineAdaptive;
                  int candidateHeight = candidate.height;
                  if (inlineAdaptive) {
                     int maxHeight = requestedSize.maxHeight;
                     // For an inline adaptive size, the candidate must be at least the width and
                     // height read from these two flags, and no taller than maxHeight.
                     di_2 minWidthFlag = hi.X6;
                     AdsServices services = AdsServices.DEFAULT;
                     if (((Integer)services.thirdHelper.readFlag(minWidthFlag)).intValue() > candidateWidth) {
                        continue;
                     }

                     di_2 minHeightFlag = hi.Y6;
                     if (((Integer)services.thirdHelper.readFlag(minHeightFlag)).intValue() > candidateHeight || maxHeight < candidateHeight) {
                        continue;
                     }
                  } else if (requestedSize.fluid) {
                     // For a fluid size, the only height rule is that the candidate must be no
                     // taller than autoHeight.
                     if (requestedSize.autoHeight < candidateHeight) {
                        continue;
                     }
                  } else {
                     int requestedHeight = requestedSize.height;
                     // For a fixed size, the candidate height must be between 70% and 100% of the
                     // requested height. Example: a 320×50 request keeps 320×50, since 35 ≤ 50 ≤
                     // 50, and drops 300×250 for being too tall, so 320×50 is chosen.
                     if (requestedHeight * 0.7 > candidateHeight || requestedHeight < candidateHeight) {
                        continue;
                     }
                  }

                  // Keep the largest matching area
                  if (bestSize == null || bestSize.width * bestSize.height <= candidateWidth * candidateHeight) {
                     bestSize = candidate;
                  }
               }
            }
         }
      }

      if (bestSize == null) {
         // Error code 102 with this message goes to onFailure, and no load is started.
         AdError error = CoroutineUtils.createAdapterError(102, "Failed to request banner ad from Pangle. Invalid banner size.");
         Log.w(PangleMediationAdapter.TAG, error.toString());
         holder.loadCallback.onFailure(error);
      } else {
         // The container must exist before loadAd, because the load listener adds the banner view
         // into it.
         holder.bannerView = new FrameLayout(context);
         PAGBannerSize size = new PAGBannerSize(bestSize.width, bestSize.height);
         // This only dereferences requestFactory, throwing NullPointerException when it is null;
         // the request itself is built directly below.
         holder.requestFactory.getClass();
         PAGBannerRequest request = new PAGBannerRequest(size);
         String adString = this.adString;
         request.setAdString(adString);
         CoroutineScopes.putWatermarkInfo(request, adString, holder.configuration);
         PangleBannerLoadListener listener = new PangleBannerLoadListener(this);
         holder.adLoader.getClass();
         PAGBannerAd.loadAd(this.placementId, request, listener);
      }
   }

   @Override
   public final void onInitFailure(AdError error) {
      // An initialization failure is logged and forwarded as it is.
      Log.w(PangleMediationAdapter.TAG, error.toString());
      this.holder.loadCallback.onFailure(error);
   }
}
