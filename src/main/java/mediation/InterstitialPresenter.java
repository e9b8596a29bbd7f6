/*
 * The Context is supplied when the ad is shown, not when it is loaded.
 */
package mediation;

import android.content.Context;

/** An interstitial a mediation network loaded, shown when the app asks. */
public interface InterstitialPresenter {
    void showAd(Context context);
}
