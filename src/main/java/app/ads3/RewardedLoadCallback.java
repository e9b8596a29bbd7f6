package app.ads3;

import app.ads.AdLoadError;
import app.ads.AdLoadSuccess;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import ca.a_2;

/**
 * Bridges load results into the owning loader, which receives either an error or the loaded ad
 * through applyLoadResult.
 */
public final class RewardedLoadCallback extends a_2 {
    public final FullScreenFormatLoader owner;

    public RewardedLoadCallback(FullScreenFormatLoader loader) {
        this.owner = loader;
    }

    @Override // ca.a_2
    public final void k(LoadAdError error) {
        this.owner.applyLoadResult(new AdLoadError(error));
    }

    @Override // ca.a_2
    public final void l(Object obj) {
        // A successful load must deliver an Ad Manager interstitial; any other type fails the cast.
        AdManagerInterstitialAd ad = (AdManagerInterstitialAd) obj;
        this.owner.applyLoadResult(new AdLoadSuccess(ad));
    }
}
