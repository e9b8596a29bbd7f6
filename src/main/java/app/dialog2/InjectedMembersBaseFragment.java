/*
 * Dagger Hilt base for MapZoomDialogFragment. It supplies a context wrapper and a lazily built
 * component, and injectMembers fills the fragment's zoomController and viewModel once. Both
 * onAttach overloads call ensureComponentManager and then injectMembers, so the wrapper exists
 * before the component is built. getContext and onGetLayoutInflater expose the same wrapper.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponent;
import app.location.LocationForwarder;
import app.location.reader.DiagnosticsProvider;
import app.util.FragmentHelpers;

import com.google.android.gms.internal.ads.y01;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedMembersBaseFragment extends app.dialog.BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless the wrapper was already made with a ready
        // context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Built once from the base context; later calls keep the first wrapper.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = aa.w_2.x(super.getContext());
        }
    }

    public final void injectMembers() {
        // Runs once per instance, guarded by the injected flag. zoomController comes straight from
        // the fragment component. viewModel is a new LocationForwarder around the diagnostics
        // provider fetched from the singleton component.
        if (!this.injected) {
            this.injected = true;
            MapZoomDialogFragmentInjector injector = (MapZoomDialogFragmentInjector) generatedComponent();
            MapZoomDialogFragment fragment = (MapZoomDialogFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            fragment.zoomController = component.getZoomController();
            fragment.viewModel = new LocationForwarder((DiagnosticsProvider) component.singletonComponent.diagnosticsProvider.get());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // The condition allows only the first attach, or a re-attach to the activity the wrapper
        // already holds.
        y01.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The Context overload skips the activity check and goes straight to injection.
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazy, thread-safe creation: a volatile check, then a recheck under componentLock.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels use the factory built by FragmentHelpers from the superclass default.
        return FragmentHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
