/*
 * A singleton with one action: it reads the ad-free duration from the global ad config and hands
 * it, together with the dialog's name, to Analytics.showDialog.
 */
package app.view;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdsInitializer;
import app.ads4.AdsConfigImpl;
import app.dispatch.Analytics;

/** The notice shown after a rewarded ad that removed the ads for a while. */
public final class AdSuccessDialog {
    public static final AdSuccessDialog INSTANCE = new AdSuccessDialog();

    private AdSuccessDialog() {
    }

    /** Shows in activity for how long the ads stay off. */
    public final void show(FragmentActivity activity) {
        // The cast requires the current config to be an AdsConfigImpl; any other type throws
        // ClassCastException.
        long adFreeDuration = ((AdsConfigImpl) AdsInitializer.getAdContext().config).adFreeDuration;
        Analytics.showDialog(activity, "RemoveAdsRewardedSuccessDialog", adFreeDuration);
    }
}
