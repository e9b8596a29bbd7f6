// Stand-in for the Pangle mediation adapter: the callers use only its log tag.
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    public static final String TAG = PangleMediationAdapter.class.getSimpleName();

    private PangleMediationAdapter() {}
}
