/*
 * Drives one full-screen ad attempt. startLoad reads the current state and fails at once on an
 * error state. When an activity is ready, it restarts the shared load countdown and shows a
 * loading dialog. It then reuses a fresh ad or asks the loader for a new one. Load outcomes arrive
 * in onAdLoadComplete, which waits out the rest of the preload delay and then lets a mode-0
 * TimeoutTask show the ad. Each finished attempt reaches notifyResult, which clears
 * AdsInitializer.timedOut, resets the countdown and hands the AdError, or null on success, to
 * resultCallback.
 */
package app.ads.fullscreen;

import app.ads.ActivityReady;
import app.ads.AdErrorState;
import app.ads.AdShowResult;
import app.ads.AdType;
import app.ads2.AdsInitializer;
import app.ads2.TimeoutJob;
import app.ads4.AdsConfigImpl;
import app.countdown.AdCountdownManager;
import app.countdown.CountdownJob;

import androidx.lifecycle.LifecycleCoroutineScope;

import util.Coroutines;

import checks.Preconditions;

import gh.InstantFactory;
import gh.InstantHolder;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.measurement.u4;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import common.Intrinsics;

import kotlinx.coroutines.Job;

import app.dialog.LoadingDialogFragment;

import duration.DurationUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import loading.LoadingDialogLauncher;

import scopes.CoroutineScopes;

import androidx.fragment.app.FragmentActivity;

import strings.HashUtils;

public final class AdLoadController {
    public final AdType adContext;
    /**
     * Receives one value per finished attempt: null on success, otherwise the AdError.
     */
    public final Function1 resultCallback;
    /**
     * Queried again at every step, so each decision uses the current state: AdErrorState,
     * ActivityReady, null or some other result.
     */
    public final Function0 stateProvider;
    /**
     * Starts at epoch zero and is stamped with the current instant by each startLoad; it is the
     * base for the preload delay.
     */
    public InstantHolder loadTime;
    public final FullScreenAdLoader loader;
    public final LoadState loadState = new LoadState(this);

    public AdLoadController(AdType adContext, Function0 stateProvider, AdLoadCallbackAdapter resultCallback) {
        this.adContext = adContext;
        this.stateProvider = stateProvider;
        this.resultCallback = resultCallback;
        FullScreenCallback fullScreenCallback = new FullScreenCallback(this);
        this.loadTime = InstantFactory.fromEpochMillis(0L);
        // The kind-0 adapter given here routes a LoadAdError, or null for success, into
        // onAdLoadComplete of this controller.
        this.loader = new u4(fullScreenCallback, new AdLoadCallbackAdapter(0, this)).m(adContext);
    }

    public final void notifyResult(AdError adError) {
        AdsInitializer.timedOut = false;
        AdCountdownManager.INSTANCE.resetCountdown();
        this.resultCallback.invoke(adError);
    }

    /**
     * Only an ActivityReady state gets the countdown and the dialog. A null or other non-error
     * state goes straight to the load.
     */
    public final void startLoad() {
        AdShowResult adShowResult = (AdShowResult) this.stateProvider.invoke();
        if (adShowResult instanceof AdErrorState) {
            AdError adError = ((AdErrorState) adShowResult).adError;
            Intrinsics.checkNotNullParameter(adError, "adError");
            // An error state finishes the attempt at once, wrapped as a LoadAdError, without any
            // network load.
            onAdLoadComplete(new LoadAdError(adError.getCode(), adError.getMessage(), adError.getDomain(), adError, null));
            return;
        }
        if (adShowResult instanceof ActivityReady) {
            // Restart the load timeout and show the loading dialog meanwhile.
            AdCountdownManager countdownManager = AdCountdownManager.INSTANCE;
            FragmentActivity activity = ((ActivityReady) adShowResult).activity;
            TimeoutTask timeoutTask = new TimeoutTask(this, 1);
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Any earlier countdown is cancelled first, so only one timeout runs per controller.
            // On expiry, TimeoutTask mode 1 fails the attempt with "Timeout".
            Job previousJob = countdownManager.countdownJob;
            if (previousJob != null) {
                Preconditions.cancel(previousJob);
            }
            countdownManager.countdownJob = null;
            countdownManager.countdownJob = Coroutines.launch(CoroutineScopes.lifecycleScope(activity), null, 0, new CountdownJob(timeoutTask, null), 3);
            LoadingDialogLauncher launcher = LoadingDialogFragment.launcher;
            String message = activity.getString(R.string.loadingAd);
            Intrinsics.checkNotNull(message);
            LoadingDialogLauncher.show(activity, "AdLoader", message);
        }
        // Stamped after the dialog is shown, so the preload delay in onAdLoadComplete is measured
        // from here.
        this.loadTime = new InstantHolder(HashUtils.now("instant(...)"));
        FullScreenAdLoader fullScreenAdLoader = this.loader;
        // An ad still within its lifetime completes the attempt as a success without any request.
        if (fullScreenAdLoader.isAdFresh()) {
            onAdLoadComplete(null);
            return;
        }
        // Drops the stale ad before a new request is made.
        fullScreenAdLoader.loadedAd = null;
        fullScreenAdLoader.loadFailed = true;
        fullScreenAdLoader.requestAd();
    }

    /**
     * A null errorInfo means success. handleAdFormatError runs first for every outcome.
     */
    public final void onAdLoadComplete(LoadAdError errorInfo) {
        AdsInitializer.handleAdFormatError(this.adContext.toResult(), errorInfo);
        AdError adError = errorInfo;
        if (errorInfo == null) {
            AdShowResult adShowResult = (AdShowResult) this.stateProvider.invoke();
            if (!(adShowResult instanceof AdErrorState)) {
                if (adShowResult instanceof ActivityReady) {
                    FragmentActivity activity = ((ActivityReady) adShowResult).activity;
                    AdsInitializer.resetState();
                    LifecycleCoroutineScope scope = CoroutineScopes.lifecycleScope(activity);
                    InstantHolder loadTime = this.loadTime;
                    // Remaining part of the preload delay since the load started.
                    long remaining = DurationUtils.plus(loadTime.minus(new InstantHolder(HashUtils.now("instant(...)"))), ((AdsConfigImpl) AdsInitializer.getAdContext().config).preloadDelay);
                    TimeoutTask timeoutTask = new TimeoutTask(this, 0);
                    if (remaining <= 0L) {
                        timeoutTask.invoke();
                        return;
                    }
                    Coroutines.launch(scope, null, 0, new TimeoutJob(remaining, timeoutTask, null), 3);
                    return;
                }
                // A null state finishes as success. Any other non-error state ends here without
                // notifying.
                if (adShowResult == null) {
                    notifyResult(null);
                }
                return;
            } else {
                // An error state reported after a successful load still turns the attempt into a
                // failure with that AdError.
                adError = ((AdErrorState) adShowResult).adError;
            }
        }
        notifyResult(adError);
    }

    /** Whether the loader of one controller has a request running. */
    public static final class LoadState {
        private final AdLoadController controller;

        LoadState(AdLoadController controller) {
            this.controller = controller;
        }

        /** True while the loader's request runs. */
        public boolean isLoading() {
            return controller.loader.isRequesting;
        }

        /** True when no request of the loader runs. */
        public boolean isIdle() {
            return !isLoading();
        }
    }
}
