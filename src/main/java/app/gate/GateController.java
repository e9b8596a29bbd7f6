package app.gate;

import adgate.GateHelpers;

import app.ads.AdType;
import app.ads.RewardedInterstitialAdType;

import callbacks.AdStateCallback;

import com.google.android.gms.ads.AdError;

import app.dispatch.ComponentFactory;

import app.ads.fullscreen.AdLoadCallbackAdapter;
import app.ads.fullscreen.AdLoadController;
import app.ads.fullscreen.AdLoadListener;

// Holds the ad state and its load controller, and reports load failures to the gate helpers.
public final class GateController implements GateState, AdLoadListener {

    /**
     * The state is created before the dispatcher because the dispatcher's constructor takes it as
     * its first argument.
     */
    public final RewardedInterstitialAdType state = new RewardedInterstitialAdType(new AdStateCallback(2, this));
    // Loads the ad for the state above
    public final AdLoadController dispatcher = new AdLoadController(
        state,
        new ComponentFactory(7, this),
        new AdLoadCallbackAdapter(2, this)
    );

    // Readiness flag; cleared on cancel
    public boolean ready;

    @Override
    public final AdType getAdContext() {
        return state;
    }

    @Override
    public final Boolean isReady() {
        return ready;
    }

    @Override
    public final void cancel() {
        // Disposal runs before the flag is cleared, so the helpers still see the controller as
        // ready while tearing down.
        GateHelpers.dispose(this);
        ready = false;
    }

    @Override
    public final void onFailed(AdError error, boolean abort) {
        // The abort flag is passed through unchanged; the helpers decide whether a failure ends
        // the gate.
        GateHelpers.onFailure(this, error, abort);
    }
}
