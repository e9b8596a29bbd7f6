/*
 * Adapts AppOpenAd load callbacks to CachedAdLoader. A failure becomes an AdLoadError and a loaded
 * ad becomes an AdLoadSuccess, and both go to the same applyLoadResult, so the loader handles
 * either outcome through one entry point.
 */
package app.ads5;

import com.google.android.gms.ads.LoadAdError;

import app.ads.AdLoadError;
import app.ads.AdLoadSuccess;

import com.google.android.gms.ads.appopen.AppOpenAd;


public final class LoadCallbackBridge extends AppOpenAd.AppOpenAdLoadCallback {
    public final CachedAdLoader loader;

    public LoadCallbackBridge(CachedAdLoader cachedAdLoader) {
        this.loader = cachedAdLoader;
    }

    @Override // AppOpenAd.AppOpenAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdLoadError adLoadError = new AdLoadError(adError);
        CachedAdLoader cachedAdLoader = this.loader;
        cachedAdLoader.applyLoadResult(adLoadError);
    }

    @Override // AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd me_2Var = obj;
        AdLoadSuccess adLoadSuccess = new AdLoadSuccess(me_2Var);
        CachedAdLoader cachedAdLoader = this.loader;
        cachedAdLoader.applyLoadResult(adLoadSuccess);
    }
}
