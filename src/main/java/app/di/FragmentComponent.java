/*
 * Fragment-level component that keeps, for one fragment, five cached providers built on
 * FragmentSwitchingProvider ids 0 to 4, plus alias fields pointing at the same provider objects.
 * Getting a binding runs its provider, which reads this component's fragment and sibling providers
 * and the singleton component. The photo dialog controller pulls the saved item presenter, and the
 * map controller pulls the fragment binding and a fresh location permission request from
 * buildLocationPermissionRequest. View-model factories come from the parent activity component.
 */
package app.di;

import caching.CachingProvider;

import checks.NullChecks;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.y01;

import components.Component;

import androidx.fragment.app.Fragment;

import front.FrontFragmentHook;

import injectors.FragmentHost;

import java.util.List;

import listeners.ClickListener;
import listeners.DialogCallbacks;
import listeners.DismissListener;
import listeners.PermissionListener;
import listeners.ResultListener;
import listeners.SaveListener;
import listeners.SelectionListener;
import listeners.ShareListener;

import maps.MapFragmentHook;

import app.permissions.NavigationController;
import app.permissions.PermissionDefaults;
import app.permissions.PermissionData;

import providers.Provider;

import resources.StringResources;

import savedlist.SavedFragmentHook;

import settings.SettingsFragmentHook;

import app.location.MapController;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponent implements FragmentHost, DialogCallbacks, ShareListener, SaveListener, PermissionListener, ClickListener, SelectionListener, DismissListener, ResultListener, FrontFragmentHook, MapFragmentHook, SavedFragmentHook, SettingsFragmentHook, Component {
    public final ActivityComponent activityComponent;
    public Provider fragmentBindingProvider;
    public final Fragment fragment;
    public Provider mapControllerProvider;
    public Provider photoDialogControllerProvider;
    public Provider savedItemPresenterProvider;
    public Provider savedItemStoreProvider;
    /** The bindings above, under the names the fragment bases read them by. */
    public Provider photoDialogManagerProvider;
    public Provider savedItemAdapterProvider;
    public Provider savedRecycleViewAdapterProvider;
    public final SingletonComponent singletonComponent;

    public FragmentComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        // All five providers are assigned before any get runs, so providers that call each other
        // (id 0 uses savedItemPresenterProvider, id 2 uses fragmentBindingProvider) find them set
        // whatever order these lines take.
        this.savedItemPresenterProvider = CachingProvider.wrap(new FragmentSwitchingProvider(this.singletonComponent, this, 1));
        this.photoDialogControllerProvider = CachingProvider.wrap(new FragmentSwitchingProvider(this.singletonComponent, this, 0));
        this.fragmentBindingProvider = CachingProvider.wrap(new FragmentSwitchingProvider(this.singletonComponent, this, 3));
        this.mapControllerProvider = CachingProvider.wrap(new FragmentSwitchingProvider(this.singletonComponent, this, 2));
        this.savedItemStoreProvider = CachingProvider.wrap(new FragmentSwitchingProvider(this.singletonComponent, this, 4));
        // Aliases copy the provider reference, so they must come after the lines that assign their
        // targets; moved above them, they would stay null.
        this.photoDialogManagerProvider = this.photoDialogControllerProvider;
        this.savedItemAdapterProvider = this.savedItemPresenterProvider;
        this.savedRecycleViewAdapterProvider = this.savedItemStoreProvider;
    }

    public final PermissionDefaults buildLocationPermissionRequest() {
        Fragment fragment = this.fragment;
        // Fails fast on a null fragment before its resources are read for the texts.
        NullChecks.checkParameterNotNull(fragment, "fragment");
        // This reads PermissionDefaults.defaultRequestCode, which runs the interface's initializer
        // first; the value itself is unused.
        int i = PermissionDefaults.defaultRequestCode;
        List u = y01.u("android.permission.ACCESS_FINE_LOCATION");
        String string = StringResources.getString(R.string.locationPermissionRequired, fragment);
        String string2 = StringResources.getString(R.string.locationPermissionRationale, fragment);
        PermissionData permissionRequest = new PermissionData(string, string2, u);
        // A new controller on each call, so each map controller built by id 2 gets its own
        // request.
        return new NavigationController(fragment, permissionRequest);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates, so every fragment of an activity uses the same view-model keys and builder
        // setup as the activity.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    /** The map controller of this fragment, which the zoom dialog moves the camera through. */
    public final MapController getZoomController() {
        // The controller, with its fragment binding and permission request, is built on the first
        // call and then served from the cache.
        return (MapController) this.mapControllerProvider.get();
    }
}
