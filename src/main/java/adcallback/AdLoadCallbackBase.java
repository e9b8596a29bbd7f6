/*
 * Routes AdLoadCallback's two callbacks to the abstract onSuccess and onError. Those overrides are
 * final, so subclasses implement only the abstract pair, and the loaded ad is passed on as Object.
 */
package adcallback;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad load callback that hands the loaded ad to onSuccess and a failure to onError. */
public abstract class AdLoadCallbackBase extends AdLoadCallback<Object> {

    public abstract void onSuccess(Object loaded);

    public abstract void onError(LoadAdError error);

    @Override
    public final void onAdLoaded(Object ad) {
        onSuccess(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        onError(loadAdError);
    }
}
