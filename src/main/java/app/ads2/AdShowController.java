/*
 * Guards the moment an ad of one format is shown. It holds the requesting activity weakly, and on
 * each show request it checks that the ad type matches, that the same activity is still the root
 * one and that it is at least STARTED, then reports readiness or an error state. The static
 * instance slot and AdsInitializer.timedOut are shared state. release clears both and resets the
 * countdown, so it belongs at the end of the ad flow.
 */
package app.ads2;

import common.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.ads.ActivityReady;
import app.ads.AdErrorState;
import app.ads.AdFormat;
import app.ads.AdShowResult;
import app.ads.AdType;

import app.countdown.AdCountdownManager;

import util.Coroutines;

import androidx.core.app.ComponentActivity;

import java.lang.ref.WeakReference;

import ng.AdCompletion;

import scopes.CoroutineScopes;

import androidx.fragment.app.FragmentActivity;

public final class AdShowController {

    /**
     * Single shared controller slot; release sets it back to null.
     */
    public static AdShowController instance;

    public final AdFormat adFormat;
    public final AdCompletion completion;
    /**
     * Held weakly so a pending ad does not keep a destroyed activity alive; every read of it must
     * handle null.
     */
    public final WeakReference activityRef;

    public AdShowController(AdFormat adFormat, FragmentActivity activity, AdCompletion completion) {
        Intrinsics.checkNotNullParameter(adFormat, "adFormat");
        Intrinsics.checkNotNullParameter(completion, "completion");
        this.adFormat = adFormat;
        this.completion = completion;
        this.activityRef = new WeakReference<>(activity);
    }

    public static AdErrorState failure(String message) {
        return new AdErrorState(AdsInitializer.createError(message));
    }

    public final boolean matchesType(AdType adType) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        return adType.toResult() == adFormat;
    }

    public final void release() {
        if (isHostCreated()) {
            FragmentActivity activity = (FragmentActivity) activityRef.get();
            if (activity != null) {
                Coroutines.launch(CoroutineScopes.lifecycleScope(activity), null, 0, new UserDataProvider(activity, this, null), 3);
            }
        }
        AdsInitializer.timedOut = false;
        AdCountdownManager.INSTANCE.resetCountdown();
        instance = null;
    }

    /**
     * Returns null when the type belongs to another format, which keeps "not this controller's
     * request" apart from a failure; otherwise it returns an error state or ActivityReady.
     */
    public final AdShowResult tryShow(AdType adType) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        if (!matchesType(adType)) {
            return null;
        }

        FragmentActivity prev = (FragmentActivity) activityRef.get();
        if (prev == null) {
            return failure("Previous activity lost reference");
        }

        FragmentActivity cur = AdsInitializer.getRootFragment();
        // A recreated activity is a new instance, so it fails this check even though the stored
        // reference is still alive.
        if (!Intrinsics.areEqual(cur, prev)) {
            return failure("Current activity changed (Previous - " + prev + ", Current - " + cur + ")");
        }

        Lifecycle.State state = prev.getLifecycle().getCurrentState();
        return state.isAtLeast(Lifecycle.State.STARTED)
                ? new ActivityReady(prev)
                : failure("Activity has to be at least STARTED (Current state - " + state + ")");
    }

    /**
     * True only while the held activity exists and its lifecycle is CREATED or later; release uses
     * it so it does not launch work on a host that is gone.
     */
    public final boolean isHostCreated() {
        ComponentActivity holder = (FragmentActivity) this.activityRef.get();
        if (holder == null) return false;
        LifecycleRegistry registry = (LifecycleRegistry) holder.getLifecycle();
        if (registry == null) return false;
        Lifecycle.State state = registry.getCurrentState();
        return state != null && state.isAtLeast(Lifecycle.State.CREATED);
    }
}
