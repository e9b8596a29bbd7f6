/*
 * Dagger Hilt plumbing for EditAddressDialog: the fragment gets a context wrapper, a lazily built
 * component and one injection pass at attach. getContext and onGetLayoutInflater both hand out the
 * FragmentContextWrapper from FragmentComponentManager, so views and callers see the
 * component-aware context. Both onAttach overloads build the wrapper before injecting. The
 * injected flag keeps injection to a single run per instance.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseDialogFragment;
import app.util.FragmentHelpers;

import com.google.android.gms.internal.ads.y01;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedBaseFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the base context is null; null is returned unless contextReady was set by
        // an earlier wrapper creation.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // The wrapper is made once, from the base context current at that time, and is never
        // replaced.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = aa.w_2.x(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // The check passes only on the first attach or when the new activity is the one the
        // wrapper already belongs to. Re-attaching a retained instance to another activity fails
        // here.
        y01.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both overloads may run for one attach, so the flag stops a second pass. This cast means
        // any subclass other than EditAddressDialog fails on first attach. Nothing is assigned;
        // the component is only dereferenced.
        if (!this.injected) {
            this.injected = true;
            EditAddressDialogInjector injector = (EditAddressDialogInjector) generatedComponent();
            EditAddressDialog dialog = (EditAddressDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            EditAddressDialogInjector injector = (EditAddressDialogInjector) generatedComponent();
            EditAddressDialog dialog = (EditAddressDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapper context, so views inflated for this fragment resolve
        // through it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile cache and componentLock makes only one
        // FragmentComponentManager per fragment, even with concurrent first calls.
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
        return FragmentHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
