/*
 * Activity-level injection graph that holds the singleton and retained components plus the
 * activity, builds two providers over SwitchingProvider, and fills MainActivity's fields from
 * them, from singleton bindings and from static holders. viewModelProvider yields the activity
 * itself as a FragmentActivity. fragmentProvider builds the SessionState that MainActivity
 * receives, and that build pulls the activity back through viewModelProvider. Fragments get their
 * components from fragmentComponentBuilder, and view models get their factory from
 * getHiltInternalFactoryFactory; both pass this component's parents down.
 */
package app.di;

import activities.ActivityEntryPoint;

import android.app.Activity;

import caching.CachingProvider;
import caching.SentinelProvider;

import components.Component;

import entrypoints.FragmentInjector;

import injectors.ActivityInjector;

import providers.Provider;

import app.ads.util.AdServices;
import app.filter.storage.FilterRepository;
import app.holder2.ServiceHolder;
import app.location.reader.DiagnosticsProvider;
import app.location4.ActivityLocationEnabler;
import app.lorvitia.SessionState;
import app.media.LocalStorage;
import app.permissions.NavigationController;
import app.permissions.PermissionData;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity;
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontViewModelImpl;
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl;
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ActivityComponent implements ActivityEntryPoint, ActivityInjector, FragmentInjector, Component {
    public final Activity activity;
    public final ActivityRetainedComponent activityRetainedComponent;
    public Provider fragmentProvider;
    public final SingletonComponent singletonComponent;
    /**
     * self is the same object as this; the builders and providers below receive it as their parent
     * component.
     */
    public final ActivityComponent self = this;
    public Provider viewModelProvider;

    public ActivityComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
        // Arguments 0, 0 give index 0 in group 0, because the index comes before the id in
        // SwitchingProvider's constructor, so get returns the activity cast to FragmentActivity.
        SwitchingProvider activityProvider = new SwitchingProvider(this.singletonComponent, this, 0, 0);
        Provider provider = activityProvider;
        Object uninitialized = SentinelProvider.UNINITIALIZED;
        // Only wrap providers that do not cache their value already
        this.viewModelProvider = !(provider instanceof SentinelProvider) && !(provider instanceof CachingProvider) ? new SentinelProvider(activityProvider) : provider;
        // The LorviTiaHelper binding is cached, so fragments of one activity share a single
        // instance.
        this.fragmentProvider = CachingProvider.wrap(new SwitchingProvider(this.singletonComponent, this.self, 1, 0));
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new ViewModelComponentBuilderImpl over the
        // singleton and retained components only, so the view models it makes hang off the
        // retained component rather than this activity component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    /**
     * The view models that the view-model component builds; the default factory hands only these
     * to Hilt.
     */
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // A new map on each call, so a caller that changes it leaves later results alone; the keys
        // are the same three classes ViewModelFactoryComponent maps to providers.
        Map<Class<?>, Boolean> keys = new HashMap<>(3);
        keys.put(FrontViewModelImpl.class, Boolean.TRUE);
        keys.put(MapViewModelImpl.class, Boolean.TRUE);
        keys.put(SavedViewModelImpl.class, Boolean.TRUE);
        return keys;
    }

    @Override
    public final FragmentComponentBuilderImpl fragmentComponentBuilder() {
        // A new builder per call; every fragment component built from it has this activity
        // component as its parent.
        return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.self);
    }

    /**
     * Sets MainActivity's fields. The permission handler and the location enabler register for
     * activity results, so this must run before the activity is started.
     */
    @Override
    public final void injectMainActivity(MainActivity activity) {
        // locationReaderProvider returns the static LocationReader.instance and throws
        // IllegalArgumentException when it is unset, so that reader must exist before injection.
        activity.locationReader = (DiagnosticsProvider) this.singletonComponent.locationReaderProvider.get();
        // A new enabler for each injection, bound to this activity.
        activity.gpsEnabledHandler = new ActivityLocationEnabler(activity);
        activity.sharedPreferences = SingletonComponent.provideSharedPreferences(this.singletonComponent);
        // Both texts come from the activity's own resources, so they follow its current
        // configuration.
        String denyText = activity.getString(R.string.locationPermissionRequired);
        String rationaleText = activity.getString(R.string.locationPermissionRationale);
        // Only fine location is requested here; the fragment-level request in FragmentComponent
        // asks for the same single permission.
        List<String> permissions = Collections.singletonList("android.permission.ACCESS_FINE_LOCATION");
        activity.locationPermissionHandler = new NavigationController(activity, new PermissionData(denyText, rationaleText, permissions));
        // localStorageProvider has no caching wrapper, so this builds a fresh object in case 0 of
        // SingletonSwitchingProvider instead of sharing one with App.
        activity.localStorage = (LocalStorage) this.singletonComponent.localStorageProvider.get();
        activity.textPhoto = AdServices.getUserState();
        activity.advertViewer = AdServices.getSession();
        // fragmentProvider caches, so repeated gets on this component return one SessionState;
        // building it requires WearConnectivity.instance to be set, or it throws.
        activity.wearInstallHelper = (SessionState) this.fragmentProvider.get();
        // Both static instances are read as they stand at injection time; if either static field
        // is later replaced, this activity keeps the old reference.
        activity.gpsFilter = FilterRepository.instance;
        activity.gpsCompass = ServiceHolder.service;
    }
}
