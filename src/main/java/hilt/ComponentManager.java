/*
 * Each instance owns a FragmentComponentManager for a single fragment and forwards
 * generatedComponent to it; unwrap is a static forwarder that needs no instance.
 */
package hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Builds a fragment's component from its host activity's component, once; Hilt's
 * FragmentComponentManager does the work.
 */
public final class ComponentManager {
    private final FragmentComponentManager delegate;

    public ComponentManager(Fragment fragment) {
        this.delegate = new FragmentComponentManager(fragment);
    }

    public Object generatedComponent() {
        return this.delegate.generatedComponent();
    }

    /** The activity the context wraps, or null when there is none. */
    public static Context unwrap(Context context) {
        // findActivity unwraps ContextWrapper layers until it reaches an Activity.
        return FragmentComponentManager.findActivity(context);
    }
}
