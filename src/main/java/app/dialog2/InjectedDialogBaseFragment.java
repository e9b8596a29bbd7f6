/*
 * Dagger Hilt base for CoordinateInputDialogFragment. It wraps the fragment context, builds its
 * component lazily and on first attach assigns that fragment's sharedPreferences field. getContext
 * and onGetLayoutInflater hand out the FragmentContextWrapper. Both onAttach overloads call
 * ensureComponentManager before injecting, and the injected flag limits injection to one run. Any
 * subclass other than CoordinateInputDialogFragment fails the cast at attach.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponent;
import app.di.SingletonComponent;
import app.dialog.BaseDialogFragment;
import app.util.FragmentHelpers;

import com.google.android.gms.internal.ads.y01;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedDialogBaseFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context and no earlier ready wrapper, null is returned so callers see the
        // fragment as detached.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Created once; contextReady records the aa.w_2.x result for the base context at that
        // moment.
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
        // The condition holds on first attach, or when the wrapper's activity is the one being
        // attached. This stops a retained fragment from moving to a new activity.
        y01.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // sharedPreferences comes from the singleton component reached through the fragment
            // component. It is set before any later lifecycle step of the subclass reads it.
            CoordinateInputDialogFragmentInjector injector = (CoordinateInputDialogFragmentInjector) generatedComponent();
            ((CoordinateInputDialogFragment) this).sharedPreferences = SingletonComponent.provideSharedPreferences(((FragmentComponent) injector).singletonComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Same assignment as the Activity overload; the injected flag makes whichever overload
            // runs first do it.
            CoordinateInputDialogFragmentInjector injector = (CoordinateInputDialogFragmentInjector) generatedComponent();
            ((CoordinateInputDialogFragment) this).sharedPreferences = SingletonComponent.provideSharedPreferences(((FragmentComponent) injector).singletonComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapper context instead of the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each creating one.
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
        // The default factory from the superclass is passed to FragmentHelpers.getFragmentFactory,
        // and its result is used.
        return FragmentHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
