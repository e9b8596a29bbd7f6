package app.ads3;

import app.ads.AdLoadError;
import app.ads.AdLoadSuccess;

import common.m_2;

/**
 * Same bridging as the other callback, used for AdMob-style interstitial requests.
 */
public final class InterstitialLoadCallback extends ca.a_2 {
    public final FullScreenFormatLoader owner;

    public InterstitialLoadCallback(FullScreenFormatLoader loader) {
        this.owner = loader;
    }

    @Override // ca.a_2
    public final void k(m_2 error) {
        this.owner.f(new AdLoadError(error));
    }

    @Override // ca.a_2
    public final void l(Object obj) {
        // The success value must be an ma.a_2.
        ma.a_2 ad = (ma.a_2) obj;
        this.owner.f(new AdLoadSuccess(ad));
    }
}
