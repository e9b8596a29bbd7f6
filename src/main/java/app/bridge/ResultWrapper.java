package app.bridge;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * The Ad Manager request builder under its own type, with AdMob's network extras added by addExtras.
 */
public final class ResultWrapper extends AdManagerAdRequest.Builder {
    public ResultWrapper(
    ) {
        super();
    }

    /** Adds AdMob's own network extras, e.g. "collapsible" for a collapsible banner. */
    public ResultWrapper addExtras(Bundle extras) {
        addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return this;
    }

    @Override
    public ResultWrapper self() {
        return this;
    }
}
