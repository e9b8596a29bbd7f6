/*
 * Turns SDK interstitial load results into calls on a FullScreenFormatLoader: k wraps the
 * LoadAdError in an AdLoadError, and l wraps the loaded ad in an AdLoadSuccess, each passed to the
 * owner's applyLoadResult.
 */
package app.ads3;

import app.ads.AdLoadError;
import app.ads.AdLoadSuccess;

import com.google.android.gms.ads.LoadAdError;

public final class InterstitialLoadCallback extends ca.a_2 {
    public final FullScreenFormatLoader owner;

    public InterstitialLoadCallback(FullScreenFormatLoader loader) {
        this.owner = loader;
    }

    @Override // ca.a_2
    public final void k(LoadAdError error) {
        this.owner.applyLoadResult(new AdLoadError(error));
    }

    @Override // ca.a_2
    public final void l(Object obj) {
        // The success value must be an interstitial ad.
        com.google.android.gms.ads.interstitial.InterstitialAd ad = (com.google.android.gms.ads.interstitial.InterstitialAd) obj;
        this.owner.applyLoadResult(new AdLoadSuccess(ad));
    }
}
