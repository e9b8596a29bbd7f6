/*
 * Two static forwarders: getStringFromFragment goes to StringResources.getString, and
 * withDefaultFactory asks Hilt's DefaultViewModelFactories for a fragment factory.
 */
package ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import resources.StringResources;

/**
 * Helpers of the injected dialogs: their strings, and the view-model factory that hands the view
 * models of app.di to Hilt.
 */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static String getStringFromFragment(int resId, Fragment fragment) {
        return StringResources.getString(resId, fragment);
    }

    public static ViewModelProvider.Factory withDefaultFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // The factory returned is Hilt's; delegateFactory is what it wraps, not the factory
        // itself.
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
