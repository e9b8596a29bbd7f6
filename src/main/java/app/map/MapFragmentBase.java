/*
 * Fragment base that builds a context manager and a component holder, then fills MapFragment's
 * fields from that component. Both attach callbacks, N and O, call injectIfNeeded and then
 * injectMapFragment. The injected flag makes the fields be filled only once. A() hands out
 * componentManager in place of the base context. b() creates the component holder lazily under
 * componentLock, and injectMapFragment reads every dependency from that holder.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.util.AdServices;
import base.BaseFragment;
import base.BaseViewModel;
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment;
import com.google.android.gms.internal.ads.y01;
import app.di.FragmentComponent;
import app.media.LocalStorage;
import app.export.FileFormatter;
import app.gallery.save.PhotoDialogController;
import hb.a_2;
import app.location.MapController;
import app.media.AppSettings;
import app.media.FileRepository;
import overlay.ShareController;
import app.nav.dialogs.SavedItemPresenter;
import xf.g_2;
import xf.j_2;

public abstract class MapFragmentBase<T extends BaseViewModel> extends BaseFragment<T> implements zf.b_2 {
    /**
     * Created once by injectIfNeeded from the base context, and returned by A() in its place.
     */
    public j_2 componentManager;
    /**
     * Recorded when the manager is created. It lets A() still return the manager after super.A()
     * has become null.
     */
    public boolean contextReady;
    public volatile g_2 componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set before the fields are filled, so a second attach callback skips injection entirely.
     */
    public boolean injected = false;

    @Override
    public final Context A() {
        // Returns null only when there is no base context and none was seen when the manager was
        // made.
        if (super.A() == null && !contextReady) {
            return null;
        } else {
            injectIfNeeded();
            return componentManager;
        }
    }

    @Override
    public final void N(Activity activity) {
        // Marks the superclass attach callback as called.
        called = true;

        j_2 componentManager = this.componentManager;
        // The condition holds on a first attach, or on a repeat attach from the activity the
        // manager was built for. A different activity fails it.
        y01.g(componentManager == null || g_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();

        injectMapFragment();
    }

    @Override
    public final void O(Context context) {
        super.O(context);
        injectIfNeeded();
        injectMapFragment();
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = super.U(savedInstanceState);
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking. The unlocked read avoids the lock once the holder exists, and
        // the second read inside the lock stops two threads from both building one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new g_2(this);
                }
            }
        }
        return componentHolder.b();
    }

    public final void injectIfNeeded() {
        // Called on every attach and from A(), but only the first call with a null manager builds
        // one.
        if (componentManager == null) {
            Context context = super.A();
            componentManager = new j_2(context, this);

            contextReady = aa.w_2.x(super.A());
        }
    }

    public final void injectMapFragment() {
        if (!injected) {
            injected = true;
            // These casts assume the component is a FragmentComponent and this fragment is a
            // MapFragment. Any other subclass fails here with ClassCastException.
            maps.MapFragmentHook department = (maps.MapFragmentHook) b();
            MapFragment mapTab = (MapFragment) this;

            FragmentComponent component = (FragmentComponent) department;

            mapTab.routing = (SavedItemPresenter) component.savedItemAdapterProvider.get();
            mapTab.photoDialogManager = (PhotoDialogController) component.photoDialogManagerProvider.get();
            mapTab.mapManager = (MapController) component.mapControllerProvider.get();
            // Fragment-level objects above come from the component's own providers. The
            // repository, the formatter and the local storage come from its singleton component.
            mapTab.fileRepository = (FileRepository) component.singletonComponent.fileRepositoryProvider.get();
            mapTab.unitFormatter = (FileFormatter) component.singletonComponent.fileFormatterProvider.get();
            mapTab.localStorage = (LocalStorage) component.singletonComponent.localStorageProvider.get();
            // The local storage is the app's settings object, so both fields hold the same one.
            mapTab.appSettings = (AppSettings) mapTab.localStorage;
            mapTab.advertViewer = AdServices.getSession();
            mapTab.appConfig = AdServices.getAppSettings();
            // The app's lifecycle manager is also the start hook.
            mapTab.permissionChecker = mapTab.appConfig;
            // A new ShareController per injection. Because injection runs once, the fragment keeps
            // a single one.
            mapTab.tutorial = new ShareController();
        }
    }

    @Override
    public final ViewModelProvider.Factory f() {
        return a_2.F(this, super.f());
    }
}
