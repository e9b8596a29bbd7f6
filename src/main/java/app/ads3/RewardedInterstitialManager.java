/*
 * On each showAdCountdown call, decides whether to open a countdown dialog for a rewarded
 * interstitial or to pass the completion to xg.w_2.h and start ad loads. A per-key counter
 * compared with a configured threshold decides when the dialog is due, and GateChecker both gates
 * the dialog and holds the pending completion until it is used. On the load path, GateController's
 * dispatcher may be started alongside this manager's own AdLoadController. The AdLoadListener
 * methods report the interstitial ad type and hand cancellation and failures to xg.w_2 helpers.
 */
package app.ads3;

import app.ads.AdType;
import app.ads.InterstitialAdType;
import app.ads.fullscreen.AdLoadCallbackAdapter;
import app.ads.fullscreen.AdLoadController;
import app.ads.fullscreen.AdLoadListener;
import app.ads2.AdsInitializer;
import app.ads2.CounterPrefs;
import app.ads2.TimeWindowStore;
import app.ads4.AdsConfigImpl;
import app.countdown.CountdownAdDialog;
import app.dialog.BaseDialogFragment;
import app.gate.GateChecker;
import app.gate.GateController;
import app.gate.GateState;
import app.navigation.DialogFactory;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import i.w_2;

public final class RewardedInterstitialManager implements AdLoadListener {
    public final GateState listener;
    public final InterstitialAdType adConfig = InterstitialAdType.INSTANCE;
    /**
     * Built from adConfig, w_2.e and an AdLoadCallbackAdapter tagged 1 that wraps this listener;
     * showAdCountdown starts it at the end of its load path.
     */
    public final AdLoadController loadScheduler = new AdLoadController(this.adConfig, w_2.e, new AdLoadCallbackAdapter(1, this));
    public final CounterPrefs interstitialKey = new CounterPrefs("InterstitialKey");
    /**
     * The count for a given key is compared with numberOfInterstitialToShowRewardedInterstitial
     * and is reset whenever the dialog path is taken.
     */
    public final CounterPrefs rewardedInterstitialKey = new CounterPrefs("RewardedInterstitialKey");
    public final GateChecker owner;

    public RewardedInterstitialManager(GateChecker gateChecker, GateController gateController) {
        this.owner = gateChecker;
        this.listener = gateController;
    }

    public final void showAdCountdown(ng.a_2 adCompletion, String str) {
        try {
            GateChecker gateChecker = this.owner;
            AdsInitializer adsInitializer = AdsInitializer.instance;
            TimeWindowStore timeWindow = AdsInitializer.getAdContext().reducedAdsFlag;
            BaseDialogFragment dialog = null;
            // The dialog path needs the reduced-ads window to be closed (isWithinWindow(null)
            // returns false) and a non-null completion; otherwise control goes straight to the
            // load path.
            if (!timeWindow.isWithinWindow(null) && adCompletion != null) {
                CounterPrefs counterPrefs = this.rewardedInterstitialKey;
                // With a threshold of 3, counts 0 to 2 fall through to loading. A count of 3 or
                // more, if the gate allows it, resets the counter and stores the completion on the
                // gate checker.
                if (counterPrefs.getCount(str) >= ((AdsConfigImpl) AdsInitializer.getAdContext().config).numberOfInterstitialToShowRewardedInterstitial && gateChecker.isAllowed()) {
                    counterPrefs.reset(str);
                    gateChecker.listener = adCompletion;
                    FragmentActivity activity = AdsInitializer.getRootFragment();
                    // The gate is checked again after the completion is stored. If it now refuses,
                    // or there is no root activity, the stored completion is run through c() at
                    // once and then cleared.
                    if (gateChecker.isAllowed() && activity != null) {
                        DialogFactory factory = CountdownAdDialog.FACTORY;
                        long reductionDuration = ((AdsConfigImpl) AdsInitializer.getAdContext().config).adReductionDuration;
                        int code = BaseDialogFragment.DEFAULT_VALUE;
                        kotlin.Pair[] arguments = new kotlin.Pair[1];
                        // The dialog receives the ad reduction duration, converted by wg.a_2.l,
                        // under the key "duration".
                        arguments[0] = new kotlin.Pair("duration", wg.a_2.l(reductionDuration));
                        Bundle args = i0.q_2.M(arguments);
                        FragmentManager fm = activity.getSupportFragmentManager();
                        aa.w_2.f(fm, "getSupportFragmentManager(...)");
                        // Reuses a countdown dialog that is already attached, otherwise creates a new one.
                        Fragment existing = fm.findFragmentByTag("AdCountdownDialog");
                        if (existing != null) {
                            dialog = (CountdownAdDialog) existing;
                        }
                        // A reused dialog is shown as it is and keeps its old arguments; only a
                        // newly created dialog receives args.
                        if (dialog != null) {
                            dialog.showDialog(fm, activity, "AdCountdownDialog");
                        } else {
                            Object created = CountdownAdDialog.class.getDeclaredConstructor().newInstance();
                            BaseDialogFragment fresh = (BaseDialogFragment) created;
                            fresh.setArguments(args);
                            fresh.showDialog(fm, activity, "AdCountdownDialog");
                        }
                        return;
                    }
                    ng.a_2 completion = gateChecker.listener;
                    if (completion != null) {
                        completion.c();
                    }
                    gateChecker.listener = null;
                    return;
                }
            }
            // Reached when the dialog is not due or the window is open. A false result from
            // xg.w_2.h ends the call without starting any load.
            if (!xg.w_2.h(this, adCompletion)) {
                return;
            }
            GateController controller = (GateController) this.listener;
            // The controller's dispatcher starts only if the ad context is enabled, the dispatcher
            // is not already loading, and xg.w_2.h accepts the controller with no completion; this
            // manager's own scheduler starts in every case.
            if (AdsInitializer.getAdContext().isEnabled()) {
                AdLoadController adLoadController = controller.dispatcher;
                if (!adLoadController.loadState.isLoading() && xg.w_2.h(controller, null)) {
                    adLoadController.startLoad();
                }
            }
            this.loadScheduler.startLoad();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.ads.fullscreen.AdLoadListener
    public final void cancel() {
        xg.w_2.l(this);
    }

    @Override // app.ads.fullscreen.AdLoadListener
    public final AdType getAdType() {
        return this.adConfig;
    }

    @Override // app.ads.fullscreen.AdLoadListener
    public final Boolean isReady() {
        return null;
    }

    @Override // app.ads.fullscreen.AdLoadListener
    public final void onFailed(com.google.android.gms.ads.AdError error, boolean cache) {
        xg.w_2.u(this, error, cache);
    }

    // Rethrows checked exceptions from reflective dialog creation unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
