/*
 * Dagger Hilt base for PhotoDialog. It provides a component-aware context wrapper, a lazily
 * created component and a one-time injection step at attach. getContext and onGetLayoutInflater
 * return or use the FragmentContextWrapper made in ensureComponentManager. The injection step
 * casts this fragment to PhotoDialog and touches the component without assigning fields, so other
 * subclasses fail that cast.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.FragmentHelpers;

import com.google.android.gms.internal.ads.y01;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedSettingsBaseFragment extends app.dialog.BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and no earlier wrapper reported
        // readiness.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // The first call fixes the wrapper and contextReady; later calls change nothing.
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
        // Attaching again to a different activity fails this check. A first attach or the same
        // activity passes.
        y01.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag makes one run even when both overloads execute for one attach.
        if (!this.injected) {
            this.injected = true;
            PhotoDialogInjector injector = (PhotoDialogInjector) generatedComponent();
            PhotoDialog dialog = (PhotoDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            PhotoDialogInjector injector = (PhotoDialogInjector) generatedComponent();
            PhotoDialog dialog = (PhotoDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through the wrapper so inflated views reach the component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // One FragmentComponentManager per fragment, made under componentLock after a second null
        // check.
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
        // The superclass default factory is passed through FragmentHelpers.getFragmentFactory.
        return FragmentHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
