/*
 * Base fragment that builds its dependency component on demand and fills the FrontFragment fields
 * from it once, when attached. A() hands out componentManager in place of the base context. It
 * returns null only while the base context is null and hasContext is false. Both attach callbacks
 * create the manager before injecting. Injection casts this to FrontFragment, so any other
 * subclass fails on attach.
 */
package app.front2;

import common.w_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.util.AdServices;
import base.BaseFragment;
import base.BaseViewModel;
import app.di.FragmentComponent;
import app.di.SingletonComponent;
import app.gallery.save.PhotoDialogController;
import app.export.FileFormatter;
import app.location.reader.DiagnosticsProvider;
import app.location4.FragmentLocationEnabler;
import app.media.LocalStorage;
import app.nav.dialogs.SavedItemPresenter;

import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment;
import com.google.android.gms.internal.ads.y01;

import overlay.ShareController;

import androidx.fragment.app.Fragment;

public abstract class HiltInjectedFragment<T extends BaseViewModel>
        extends BaseFragment<T>
        implements zf.b_2 {

    /**
     * volatile so the double-checked creation in b() publishes a fully built object to other
     * threads.
     */
    public volatile xf.g_2 componentCache;
    public final Object componentLock = new Object();
    public xf.j_2 componentManager;
    /**
     * Recorded through w_2.x when componentManager is first built; A() returns null only while
     * this is false and the base context is null.
     */
    public boolean hasContext;
    /**
     * Makes injectFragment set the fields only on the first attach, even though both attach
     * callbacks call it.
     */
    public boolean injected = false;

    @Override
    public final Context A() {
        if (super.A() == null && !hasContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void N(Activity activity) {
        called = true;
        xf.j_2 wrapper = componentManager;
        // The check fails unless no manager exists yet or xf.g_2.c gives back this same activity.
        y01.g(
                wrapper == null || xf.g_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void O(Context context) {
        // The base callback runs before the manager is built from super.A().
        super.O(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.U(bundle);
        // The inflater is cloned with a new xf.j_2 built from the original inflater and this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(
                new xf.j_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the lock is taken only while componentCache is null, and the
        // second check stops two threads from each creating one.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new xf.g_2(this);
                }
            }
        }
        return componentCache.b();
    }

    @Override
    public final ViewModelProvider.Factory f() {
        // The factory from super.f() is passed to hb.a_2.F together with this fragment.
        return hb.a_2.F(this, super.f());
    }

    public final void ensureComponentManager() {
        // Built only once, so later attaches reuse the first manager; on the Activity path, the
        // check in N rejects a different activity.
        if (componentManager == null) {
            Context context = super.A();
            componentManager = new xf.j_2(context, this);
            hasContext = w_2.x(super.A());
        }
    }

    // Injects the FrontFragment fields once from the fragment component.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The component from b() is cast both to FrontFragmentHook and to FragmentComponent,
            // so it must be of both types.
            front.FrontFragmentHook injector = (front.FrontFragmentHook) b();
            FrontFragment fragment = (FrontFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            Fragment hostFragment = component.fragment;
            w_2.g(hostFragment, "fragment");
            // The enabler is built for the host fragment held by the component.
            fragment.navigator = new FragmentLocationEnabler(hostFragment);
            fragment.permissionDefaults = component.buildLocationPermissionRequest();
            fragment.photoDialogManager = (PhotoDialogController) component.photoDialogManagerProvider.get();
            SingletonComponent singletonComponent = component.singletonComponent;
            // The next three values come from the singleton component and are shared app-wide; the
            // others are scoped to this fragment.
            fragment.unitFormatter = (FileFormatter) singletonComponent.fileFormatterProvider.get();
            fragment.localStorage = (LocalStorage) singletonComponent.localStorageProvider.get();
            fragment.routing = (SavedItemPresenter) component.savedItemAdapterProvider.get();
            fragment.locationSource = (DiagnosticsProvider) singletonComponent.diagnosticsProviderProvider.get();
            fragment.appConfig = AdServices.getAppSettings();
            // The app's lifecycle manager is also the start hook.
            fragment.permissionChecker = fragment.appConfig;
            fragment.tutorial = new ShareController();
        }
    }
}
