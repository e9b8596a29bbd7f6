package app.context;

import android.content.Context;

import app.launch.AppLifecycleManager;
import app.launch.StartupHook;

import common.Intrinsics;

/**
 * Holds the app's Context (a handle to app resources and system services).
 * Accepts a specific Context or defaults to the global app Context.
 */
public class ContextHolder {

    public final Context context;

    public ContextHolder() {
        int defaultState = AppLifecycleManager.DEFAULT_VALUE;
        StartupHook current = AppLifecycleManager.instance;
        AppLifecycleManager instance = AppLifecycleManager.instance;
        // The no-argument constructor works only after AppLifecycleManager.instance is set. Before that it
        // throws, not falling back to any other Context.
        if (instance == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.context = instance.context;
    }

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
