package app.ads3;

import app.ads.AdLoadError;
import app.ads.AdLoadSuccess;

import common.m_2;

import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.measurement.w4;

/**
 * Bridges load results into the owning loader, which receives either an error or the loaded ad
 * through f.
 */
public final class RewardedLoadCallback extends w4 {
    public final FullScreenFormatLoader owner;

    public RewardedLoadCallback(FullScreenFormatLoader loader) {
        this.owner = loader;
    }

    @Override // com.google.android.gms.internal.measurement.w4
    public final void k(m_2 error) {
        this.owner.f(new AdLoadError(error));
    }

    @Override // com.google.android.gms.internal.measurement.w4
    public final void l(Object obj) {
        // A successful load must deliver a wn; any other type fails the cast.
        wn ad = (wn) obj;
        this.owner.f(new AdLoadSuccess(ad));
    }
}
