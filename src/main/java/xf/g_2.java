/*
 * Wraps Hilt's FragmentComponentManager for one fragment, exposing the fragment's component and
 * the manager's activity lookup.
 */
package xf;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Builds a fragment's component from its host activity's component, once; Hilt's
 * FragmentComponentManager does the work.
 */
public final class g_2 {
    private final FragmentComponentManager delegate;

    public g_2(Fragment fragment) {
        this.delegate = new FragmentComponentManager(fragment);
    }

    /** The fragment's component. */
    public Object b() {
        // Hilt creates the component on the first call and returns the same one afterwards; the
        // fragment must be attached by then.
        return this.delegate.generatedComponent();
    }

    /** The activity the context wraps, or null when there is none. */
    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
