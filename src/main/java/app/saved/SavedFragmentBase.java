package app.saved;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j1_2;

import app.ads.util.AdServices;
import base.BaseFragment;
import base.BaseViewModel;
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;
import com.google.android.gms.internal.ads.y01;
import component.ComponentContextWrapper;
import component.ComponentManager;
import app.di.FragmentComponent;
import app.di.SingletonComponent;
import app.export.FileFormatter;
import app.gallery.save.PhotoDialogController;
import generated.ComponentHolder;
import app.nav.dialogs.SavedItemAdapter;
import app.media.FileRepository;
import storage.FileStore;
import ui.FragmentExtensions;
import util.Checks;

/**
 * Hilt-style base for the saved screen: it wraps the context so views and injection resolve the
 * fragment component, and injects fields once.
 */
public abstract class SavedFragmentBase<T extends BaseViewModel> extends BaseFragment<T> implements ComponentHolder {
    public ComponentContextWrapper componentContext;

    public boolean componentContextAttached;

    public volatile ComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null before attach, unless a wrapped Hilt context was already recorded, so
        // callers can detect a detached fragment.
        if (super.getContext() == null && !componentContextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        called = true;
        ComponentContextWrapper componentContext = this.componentContext;
        // Throws when the fragment is reattached to a different activity, since its component is
        // tied to the first context.
        y01.g(
                componentContext == null || ComponentManager.findActivity(componentContext) == activity,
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
        // Inflated views get the wrapped context, so view-level injection finds this fragment's
        // component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the field is volatile so that the unlocked read sees a fully
        // built manager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final j1_2 getDefaultViewModelProviderFactory() {
        return FragmentExtensions.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Created only once; later attaches reuse the first wrapper.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            componentContextAttached = Checks.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before the providers run, so a second onAttach never injects twice, even
        // when a provider throws.
        if (!injected) {
            injected = true;
            SavedFragmentInjector injector = (SavedFragmentInjector) generatedComponent();
            SavedFragment fragment = (SavedFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            fragment.savedItemAdapter = (SavedItemAdapter) fragmentComponent.savedItemAdapterProvider.get();
            SingletonComponent singletonComponent = fragmentComponent.singletonComponent;
            // Must run before the singleton providers below are read.
            singletonComponent.initialize();
            fragment.photoDialogManager = (PhotoDialogController) fragmentComponent.photoDialogManagerProvider.get();
            fragment.fileFormatter = (FileFormatter) singletonComponent.fileFormatterProvider.get();
            fragment.fileRepository = (FileRepository) singletonComponent.fileRepositoryProvider.get();
            FileStore fileStore = (FileStore) singletonComponent.fileStoreProvider.get();
            fragment.session = AdServices.getSession();
            fragment.savedRecycleViewAdapter = (SavedRecyclerViewAdapter) fragmentComponent.savedRecycleViewAdapterProvider.get();
        }
    }
}
