package app.context;

import android.content.Context;

import app.launch.AppLifecycleManager;
import app.launch.StartupHook;

import common.Intrinsics;

/**
 * Holds the app's Context (a handle to app resources and system services).
 * Accepts a specific Context or defaults to the global app Context.
 */
public final class ContextHolder {

    public final Context context;

    public ContextHolder() {
        int defaultState = AppLifecycleManager.DEFAULT_STATE;
        StartupHook current = StartupHook.INSTANCE;
        StartupHook instance = StartupHook.INSTANCE;
        // The no-argument constructor works only after StartupHook.INSTANCE is set. Before that it
        // throws, not falling back to any other Context.
        if (instance == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.context = instance.appContext;
    }

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
