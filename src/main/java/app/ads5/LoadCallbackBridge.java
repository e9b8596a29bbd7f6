package app.ads5;

import com.google.android.gms.ads.LoadAdError;

import app.ads.AdLoadError;
import app.ads.AdLoadSuccess;

import app.parcel.AbstractSafeParcelable;

import com.google.android.gms.internal.ads.me_2;

/**
 * Forwards SDK load callbacks to the owning loader, wrapping each outcome so the loader handles
 * success and failure through one applyLoadResult path.
 */
public final class LoadCallbackBridge extends AbstractSafeParcelable {
    public final CachedAdLoader loader;

    public LoadCallbackBridge(CachedAdLoader cachedAdLoader) {
        this.loader = cachedAdLoader;
    }

    @Override // app.parcel.AbstractSafeParcelable
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdLoadError adLoadError = new AdLoadError(adError);
        CachedAdLoader cachedAdLoader = this.loader;
        cachedAdLoader.applyLoadResult(adLoadError);
    }

    @Override // app.parcel.AbstractSafeParcelable
    public final void onAdLoaded(Object obj) {
        // The cast assumes the SDK hands back its interstitial-style ad object; any other type
        // throws ClassCastException here.
        me_2 me_2Var = (me_2) obj;
        AdLoadSuccess adLoadSuccess = new AdLoadSuccess(me_2Var);
        CachedAdLoader cachedAdLoader = this.loader;
        cachedAdLoader.applyLoadResult(adLoadSuccess);
    }
}
