package app.navigation2;

import common.Intrinsics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CoroutineScopes;

import ui.ActivityRefHolder;

import dispatch.CoroutineJob;
import dispatch.JobHandle;

import launching.CursorCloser;

import activities.LifecycleActivity;

/**
 * One observer per activity, held in activeObservers. It registers on the activity's lifecycle
 * when constructed.
 */
public final class OrientationObserver implements DefaultLifecycleObserver {
    public static final LinkedHashMap activeObservers = new LinkedHashMap();
    public CoroutineJob job;
    public final ActivityRefHolder owner;

    public OrientationObserver(ActivityRefHolder activityRefHolder) {
        this.owner = activityRefHolder;
        activityRefHolder.lifecycleRegistry.addObserver(this);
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
        // The previous orientation job is cancelled, so the latest call wins over an earlier one
        // still running.
        JobHandle jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        // Runs in the owning activity's coroutine scope.
        this.job = CursorCloser.launch(CoroutineScopes.getOrCreateScope(this.owner), null, 0, new ConfigEntry(this, orientationMode, null), 3);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // On destroy: cancel the pending job, drop the map entry, then unregister, so the static
        // map keeps no destroyed activity.
        JobHandle jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        Map map = activeObservers;
        LifecycleActivity owner = this.owner;
        ((LinkedHashMap) map).remove(owner);
        owner.lifecycleRegistry.removeObserver(this);
    }
}
