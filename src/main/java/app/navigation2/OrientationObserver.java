/*
 * Lifecycle observer kept as one instance per activity in the static activeObservers map. It
 * applies an OrientationMode by launching a ConfigEntry in the activity's scope. Each update
 * cancels the previous job, so only the task for the latest mode keeps running. The constructor
 * registers with the activity lifecycle. onDestroy cancels the job, removes the map entry and
 * unregisters, so a destroyed activity does not stay in the map.
 */
package app.navigation2;

import common.Intrinsics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import scopes.CoroutineScopes;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.Job;

import util.Coroutines;


public final class OrientationObserver implements DefaultLifecycleObserver {
    /**
     * Keyed by activity. BaseNavigationFragment looks up an entry here or creates one, and
     * onDestroy removes it.
     */
    public static final LinkedHashMap activeObservers = new LinkedHashMap();
    public Job job;
    public final FragmentActivity owner;

    public OrientationObserver(FragmentActivity activityRefHolder) {
        this.owner = activityRefHolder;
        // Registering in the constructor is what makes onDestroy run, which is the only place
        // entries leave the map.
        activityRefHolder.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    public final void updateOrientation(OrientationMode orientationMode) {
        Intrinsics.g(orientationMode, "orientationMode");
        Job jobHandle = this.job;
        if (jobHandle != null) {
            // Cancel before relaunching. For example, a quick pause then resume would otherwise
            // leave an Unlocked task racing the resumed screen's mode.
            jobHandle.cancel(null);
        }
        this.job = Coroutines.launch(CoroutineScopes.getOrCreateScope(this.owner), null, 0, new ConfigEntry(this, orientationMode, null), 3);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Job jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        Map map = activeObservers;
        FragmentActivity owner = this.owner;
        ((LinkedHashMap) map).remove(owner);
        // Unregistering last means no further callbacks reach an observer that is no longer in the
        // map.
        owner.getLifecycle().removeObserver(this);
    }
}
