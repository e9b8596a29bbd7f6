/*
 * Each framework callback handled here is final and forwards to a short-named hook, so a subclass
 * changes behaviour only through those hooks. On the first attach, the raw context is wrapped
 * once; getContext hands out that wrapper, and the layout inflater is cloned into a wrapper as
 * well. The first attach also builds the generated component under a lock and copies objects from
 * its providers into the SettingsFragment's fields. Those fields are usable only after onAttach
 * has run.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import app.ads.util.AdServices;
import app.data.AppSettings;
import app.di.FragmentComponent;
import app.di.SingletonComponent;
import app.export.FileFormatter;
import app.lorvitia.LorviTiaManager;
import app.media.LocalStorage;
import app.nav.dialogs.SavedItemAdapter;
import app.util.FragmentHelpers;

import com.google.android.gms.internal.ads.y01;
import com.quanoria.android.apps.gps.altitude.elevation.ui.settings.SettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import settings.SettingsFragmentHook;
import common.Checks;

/**
 * Hilt-style base of the settings screen over the library's preference fragment: it wraps the
 * context so injection resolves the fragment component, injects the fields once, and calls the
 * screen's hooks by the names it overrides (P onCreate, R onDestroy, X onPause, Y onResume, r0
 * onCreatePreferences).
 */
public abstract class SettingsFragmentBase extends PreferenceFragmentCompat implements GeneratedComponentManager<Object> {
    /**
     * Built once from the first context found and kept across detach. onAttach compares later
     * activities against it, and getContext returns it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Holds what Checks.isHiltContext gave for the raw context when the wrapper was built. While
     * it is true, getContext returns the wrapper even if super.getContext() is null.
     */
    public boolean componentContextAttached;

    /**
     * Volatile, so the unlocked first check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /** The preference manager of this fragment, set before r0 builds the hierarchy. */
    public PreferenceManager s1;

    /** Set by each lifecycle hook once it has run. */
    public boolean X0;

    /** Builds the preference hierarchy for the given root key. */
    public abstract void r0(String rootKey);

    /** onCreate; subclasses call through to it. */
    public void P(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onDestroy. */
    public void R() {
        // R, X and Y all set the same flag, so it shows only that some hook ran, not which one.
        X0 = true;
    }

    /** onPause. */
    public void X() {
        X0 = true;
    }

    /** onResume. */
    public void Y() {
        X0 = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Only P is called here, so the library's own onCreate runs only if P calls through to it.
        P(savedInstanceState);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        s1 = getPreferenceManager();
        r0(rootKey);
    }

    @Override
    public final void onDestroy() {
        // Here, and in onPause and onResume, the library's callback runs before the hook. Each
        // hook therefore runs after the library has handled the event.
        super.onDestroy();
        R();
    }

    @Override
    public final void onPause() {
        super.onPause();
        X();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Y();
    }

    /** The preference with the given key, or null when the hierarchy has none. */
    public final Preference q0(String key) {
        return findPreference(key);
    }

    /** The context, which must be attached. */
    public final Context l0() {
        // requireContext goes through the overridden getContext. It therefore returns the wrapper,
        // and throws IllegalStateException while getContext gives null.
        return requireContext();
    }

    /** The context, or null while detached. */
    public final Context A() {
        return getContext();
    }

    @Override
    public final Context getContext() {
        // Null before attach, unless a wrapped Hilt context was already recorded.
        if (super.getContext() == null && !componentContextAttached) {
            return null;
        }
        // The wrapper is built on the first call that reaches here; every later call returns the
        // same wrapper.
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentManager, so null here means this is the first attach and any
        // activity is accepted.
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // The component is tied to the first context, so a reattach to another activity fails.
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
        // cloneInContext returns a new inflater, so views inflated for this fragment get the
        // wrapped context while the original inflater stays unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test skips the lock once the manager exists. The
        // second test inside the lock stops two threads that both saw null from each making a
        // manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper. It uses super.getContext(), because the
        // overridden getContext would call back into this method.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextAttached = Checks.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        // Set first, so a second attach callback never injects twice.
        if (!injected) {
            injected = true;
            // The component must be both a SettingsFragmentHook and a FragmentComponent, and this
            // fragment must be a SettingsFragment. Otherwise a cast throws with injected already
            // true, and injection is not tried again.
            SettingsFragmentHook injector = (SettingsFragmentHook) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            SingletonComponent singletonComponent = fragmentComponent.singletonComponent;
            // Each provider's get runs once, at the first attach; this class does not set these
            // fields again.
            fragment.intentGenerator = (FileFormatter) singletonComponent.fileFormatterProvider.get();
            fragment.advertViewer = AdServices.getSession();
            fragment.sharedPreferences = SingletonComponent.provideSharedPreferences(singletonComponent);
            fragment.localStorage = (LocalStorage) singletonComponent.localStorageProvider.get();
            fragment.settingsLogger = (LorviTiaManager) singletonComponent.lorviTiaManagerProvider.get();
            fragment.firebaseManager = AppSettings.INSTANCE;
            fragment.routing = (SavedItemAdapter) fragmentComponent.savedItemAdapterProvider.get();
            fragment.lifecycleManager = AdServices.getAppSettings();
        }
    }
}
