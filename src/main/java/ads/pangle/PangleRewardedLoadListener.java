/*
 * Receives the SDK's rewarded load outcome and reports it through the holder stored at
 * owner.owner. That holder must be a PangleRewardedAdHolder, or the cast throws
 * ClassCastException.
 */
package ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;

import app.util.CoroutineUtils;

/**
 * Relays rewarded load results from the SDK to the holder's load callback
 */
public final class PangleRewardedLoadListener implements PAGRewardedAdLoadListener {
    public final PangleLoadTask owner;

    public PangleRewardedLoadListener(PangleLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(PAGRewardedAd ad) {
        PangleRewardedAdHolder holder = (PangleRewardedAdHolder) this.owner.owner;
        // onSuccess is called before the ad is stored, so code run inside it still sees the
        // previous rewardedAd value.
        holder.adCallback = holder.loadCallback.onSuccess(holder);
        holder.rewardedAd = ad;
    }

    @Override
    public final void onError(int code, String message) {
        // The SDK's code and message become an AdError, which is logged as a warning under the
        // adapter's tag and then passed to onFailure; nothing is stored on the holder.
        AdError error = CoroutineUtils.createSdkError(code, message);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((PangleRewardedAdHolder) this.owner.owner).loadCallback.onFailure(error);
    }
}
