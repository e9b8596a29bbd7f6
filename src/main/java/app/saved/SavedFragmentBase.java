/*
 * Hilt setup for the saved-locations fragment. It wraps the fragment's context in a
 * component-aware wrapper, creates the fragment component manager on first use, and injects the
 * fragment's dependencies once on attach. getContext, both onAttach overloads and
 * onGetLayoutInflater go through the wrapper so lookups see the Hilt context. inject pulls
 * adapters, dialog controllers and file helpers from the fragment and singleton components into
 * fields of SavedFragment, so any subclass must be a SavedFragment or the cast there fails.
 */
package app.saved;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.util.AdServices;
import base.BaseFragment;
import base.BaseViewModel;
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;
import com.google.android.gms.internal.ads.y01;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di.FragmentComponent;
import app.di.SingletonComponent;
import app.export.FileFormatter;
import app.gallery.save.PhotoDialogController;
import dagger.hilt.internal.GeneratedComponentManager;
import app.nav.dialogs.SavedItemAdapter;
import app.media.FileRepository;
import storage.FileStore;
import savedlist.SavedFragmentHook;
import app.util.FragmentHelpers;
import common.Checks;

public abstract class SavedFragmentBase<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Records whether the base context was a Hilt context when the wrapper was made. getContext
     * uses it to decide whether to return the wrapper when there is no host context.
     */
    public boolean componentContextAttached;

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so dependencies are assigned only once, even though both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and no Hilt context was recorded.
        // Otherwise it creates the wrapper if needed and returns it in place of the raw context.
        if (super.getContext() == null && !componentContextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        called = true;
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // The condition holds when no wrapper exists yet or when the existing wrapper's activity
        // is this same activity; the message goes with the false case.
        y01.g(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into the component context so that views inflated for this
        // fragment are built with the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock. The outer check skips the lock once the
        // manager exists, and the inner check stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory f() {
        return FragmentHelpers.getFragmentFactory(this, super.f());
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            // Uses super.getContext rather than the override: while the wrapper is still null, the
            // override would call back into this method and recurse without end. The wrapper is
            // created once, and later calls leave it unchanged.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextAttached = Checks.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the lookups, so if one of them fails partway, injection is
            // not retried on a later attach.
            injected = true;
            SavedFragmentHook injector = (SavedFragmentHook) generatedComponent();
            SavedFragment fragment = (SavedFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            fragment.routing = (SavedItemAdapter) fragmentComponent.savedItemAdapterProvider.get();
            SingletonComponent singletonComponent = fragmentComponent.singletonComponent;
            // initialize is called on the singleton component before any of its providers are read
            // below.
            singletonComponent.initialize();
            fragment.photoDialogManager = (PhotoDialogController) fragmentComponent.photoDialogManagerProvider.get();
            fragment.intentGenerator = (FileFormatter) singletonComponent.fileFormatterProvider.get();
            fragment.viewerController = (FileRepository) singletonComponent.fileRepositoryProvider.get();
            FileStore fileStore = (FileStore) singletonComponent.fileStoreProvider.get();
            fragment.dialogHelper = AdServices.getSession();
            fragment.savedRecycleViewAdapter = (SavedRecycleViewAdapter) fragmentComponent.savedRecycleViewAdapterProvider.get();
        }
    }
}
