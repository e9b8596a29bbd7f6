/*
 * Static pass-throughs. One asks Hilt's DefaultViewModelFactories for a factory for the fragment,
 * with delegateFactory as the fallback. The other reads a string through resources.StringResources
 * rather than from the fragment directly.
 */
package app.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Helpers of the injected dialogs: their strings, and their default view-model factory, in which
 * Hilt's factory builds the view models of app.di and hands every other class to the fragment's own.
 */
public final class FragmentHelpers {
    private FragmentHelpers() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static String getString(int resId, Fragment fragment) {
        return resources.StringResources.getString(resId, fragment);
    }
}
