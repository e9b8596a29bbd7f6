package app.gate;

import app.ads4.AdsConfigImpl;

import app.ads2.AdsInitializer;

import functions.AdCompletion;

import app.nofill.NoFillTracker;

// Evaluates whether an ad is allowed to show.
public final class GateChecker {
    public ng.a_2 listener;
    public final GateState gate;

    public GateChecker(GateController gate) {
        this.gate = gate;
    }

    // True when ads are enabled and within their time window, nothing is blocked,
    // and, where only preloaded interstitials are allowed, the loader is idle.
    public final boolean isAllowed() {
        AdsInitializer instance = AdsInitializer.INSTANCE;
        // Checks short-circuit left to right, so the loader's idle state is read only when the
        // config restricts ads to preloaded interstitials.
        return AdsInitializer.getInstance().isEnabled()
            && AdsInitializer.isWithinWindow()
            && !NoFillTracker.isScreenBlocked()
            && (
            !((AdsConfigImpl) AdsInitializer.getInstance().config).allowOnlyPreloadedInterstitials
                || ((GateController) gate).dispatcher.loadState.isIdle());
    }
}
