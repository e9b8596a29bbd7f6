/*
 * Adds AdMob adapter network extras to the standard ad request builder; addExtras returns the
 * builder, so calls can chain.
 */
package core;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

/** The builder of plain ad requests. */
public class AdRequestBuilder extends AdRequest.Builder {

    /** Adds AdMob's own network extras, e.g. "collapsible" for a collapsible banner. */
    public AdRequestBuilder addExtras(Bundle extras) {
        addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return this;
    }
}
