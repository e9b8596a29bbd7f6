/*
 * Zero-argument task run by a controller's timers. Mode 0 runs once the preload delay has passed
 * and shows the loaded ad. Any other mode runs when the load countdown expires and fails the
 * attempt with a "Timeout" error. Both branches of invoke call runCheck, which switches on the
 * mode.
 */
package app.ads.fullscreen;

import app.ads.ActivityReady;
import app.ads.AdErrorState;
import app.ads.AdShowResult;
import app.ads2.AdsInitializer;
import app.countdown.AdCountdownManager;

import com.google.android.gms.ads.AdError;

import kotlin.Unit;

import functions.AdCompletion;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class TimeoutTask extends Lambda implements AdCompletion {
    public final int mode;
    public final AdLoadController owner;

    public TimeoutTask(AdLoadController owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * In mode 0 the countdown is reset first. An error state reports its AdError, and a null state
     * reports success. With an ActivityReady state the ad is shown and the outcome arrives later
     * through FullScreenCallback. Any other state does nothing.
     */
    public final void runCheck() {
        int mode = this.mode;
        AdLoadController adLoadController = this.owner;
        switch (mode) {
            case 0:
                AdCountdownManager.INSTANCE.resetCountdown();
                AdShowResult adShowResult = (AdShowResult) adLoadController.stateProvider.invoke();
                AdError adError = null;
                if (adShowResult instanceof AdErrorState) {
                    adError = ((AdErrorState) adShowResult).adError;
                } else {
                    if (adShowResult instanceof ActivityReady) {
                        FragmentActivity activity = ((ActivityReady) adShowResult).activity;
                        adLoadController.loader.show(activity);
                        return;
                    }
                    if (adShowResult != null) {
                        return;
                    }
                }
                adLoadController.notifyResult(adError);
                return;
            default:
                // The error passes through onAdLoadComplete like any load failure, so an error
                // state can still replace it.
                adLoadController.onAdLoadComplete(AdsInitializer.createErrorInfo("Timeout"));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                runCheck();
                return unit;
            default:
                runCheck();
                return unit;
        }
    }
}
