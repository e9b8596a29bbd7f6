/*
 * Builds objects for two groups chosen by id. Id 0 serves an ActivityComponent: index 0 yields the
 * activity as a FragmentActivity, and index 1 yields a new SessionState built on it. Every other
 * id builds a view model: index 0 gives Front, 1 Map and 2 Saved. Each get constructs anew, so any
 * caching depends on the wrapper a component puts around the provider. View models draw their
 * dependencies from SingletonComponent, whose bare providers and create methods add fresh helpers
 * on every build, and several cases need static instances to be set first.
 */
package app.di;

import android.app.Activity;
import android.content.SharedPreferences;

import app.ads.util.AdServices;

import app.ads4.AdvertViewer;

import app.batch.BatchDispatcher;

import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontViewModelImpl;
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl;
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl;
import com.google.android.gms.internal.ads.mi1;

import components.Component;

import app.dialog.SortTypeCompanion;

import app.export.FileFormatter;
import app.export.TrackExporter;

import app.filter.storage.FilterRepository;

import androidx.fragment.app.FragmentActivity;

import app.gallery.save.ImageExporter;

import app.launch.AppLifecycleManager;

import app.location.reader.LocationReaderController;

import providers.Provider;

import app.recommendation.RecommendationManager;

import app.front.ScopeHolder;

import app.location.details.LocationDetailsMapper;

import app.media.FileRepository;
import app.media.LocalStorage;

import app.watches.WearConnectivity;

import app.lorvitia.SessionState;

public final class SwitchingProvider implements Provider {
    /**
     * Must be an ActivityComponent when id is 0, because that branch casts it; the view-model
     * branch does not read it.
     */
    public final Component component;
    public final int id;
    public final int index;
    public final SingletonComponent singletonComponent;

    /**
     * The third argument becomes index and the fourth becomes id, the reverse of the field order:
     * new SwitchingProvider(sc, this, 1, 0) is index 1 in group 0, a SessionState.
     */
    public SwitchingProvider(SingletonComponent singletonComponent, Component component, int i, int i4) {
        this.id = i4;
        this.singletonComponent = singletonComponent;
        this.component = component;
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                int i = this.index;
                // Activity group: index 0 returns the activity itself, and index 1 builds a
                // LorviTiaHelper.
                if (i != 0) {
                    if (i != 1) {
                        throw new AssertionError(i);
                    }
                    // The activity comes through ActivityComponent.viewModelProvider, which wraps
                    // the index 0 provider of this same class.
                    FragmentActivity fragmentActivity = (FragmentActivity) ((ActivityComponent) this.component).viewModelProvider.get();
                    WearConnectivity.Companion.getClass();
                    WearConnectivity connectivity = WearConnectivity.instance;
                    // A missing connectivity instance stops the build with
                    // IllegalArgumentException before any storage is read.
                    if (connectivity == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    LocalStorage localStorage = (LocalStorage) this.singletonComponent.localStorageProvider.get();
                    AppLifecycleManager appSettings = AdServices.getAppSettings();
                    return new SessionState(fragmentActivity, connectivity, localStorage, appSettings);
                }
                Activity activity = ((ActivityComponent) this.component).activity;
                Object castActivity;
                // The cast is checked here, so a plain Activity fails with an
                // IllegalStateException that names the activity instead of a bare
                // ClassCastException.
                try {
                    castActivity = (FragmentActivity) activity;
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
                }
                mi1.g(castActivity);
                return castActivity;
            default:
                // Every id other than 0 lands here, not just 1.
                int i4 = this.index;
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            // Only indexes 0 to 2 name a view model.
                            throw new AssertionError(i4);
                        }
                        // The batch dispatcher is the shared cached one; LocalStorage, file
                        // repository and formatter come from bare providers, so this view model
                        // gets its own.
                        Object obj3 = this.singletonComponent.batchDispatcherProvider.get();
                        SingletonComponent singletonComponent5 = this.singletonComponent;
                        Object obj4 = singletonComponent5.localStorageProvider.get();
                        Object obj5 = singletonComponent5.fileRepositoryProvider.get();
                        Object obj6 = singletonComponent5.csvFormatterProvider.get();
                        // Throws IllegalArgumentException if FileImporter.instance is unset.
                        TrackExporter createGpsExporter = SingletonComponent.createGpsExporter(this.singletonComponent);
                        LocationReaderController locationController = (LocationReaderController) this.singletonComponent.locationReaderProvider.get();
                        LocationDetailsMapper locationDataSource = this.singletonComponent.createStorageHelper();
                        // SavedViewModelImpl receives two SortTypeCompanion instances, built with 7
                        // and 6, in that constructor order. Swapping them changes which one lands
                        // in which parameter.
                        SortTypeCompanion dialogFactory = new SortTypeCompanion(7);
                        // Built between the two SortTypeCompanion objects; its place here only
                        // affects construction order, not which parameter it fills.
                        ImageExporter createElevationRepository = SingletonComponent.createElevationRepository(this.singletonComponent);
                        SortTypeCompanion dialogFactory2 = new SortTypeCompanion(6);
                        // The shared static repository, read when the view model is built.
                        FilterRepository filterRepository = FilterRepository.instance;
                        mi1.g(filterRepository);
                        AdvertViewer session = AdServices.getSession();
                        SharedPreferences provideSharedPreferences = SingletonComponent.provideSharedPreferences(this.singletonComponent);
                        return new SavedViewModelImpl((BatchDispatcher) obj3, (LocalStorage) obj4, (FileRepository) obj5, (FileFormatter) obj6, createGpsExporter, locationController, locationDataSource, dialogFactory, createElevationRepository, dialogFactory2, filterRepository, session, provideSharedPreferences);
                    }
                    // The map view model shares the cached dispatcher and otherwise receives new
                    // helpers, like the saved one.
                    Object obj7 = this.singletonComponent.batchDispatcherProvider.get();
                    SingletonComponent singletonComponent6 = this.singletonComponent;
                    Object obj8 = singletonComponent6.csvFormatterProvider.get();
                    TrackExporter createGpsExporter2 = SingletonComponent.createGpsExporter(this.singletonComponent);
                    Object obj9 = singletonComponent6.localStorageProvider.get();
                    Object obj10 = singletonComponent6.fileRepositoryProvider.get();
                    LocationReaderController locationController2 = (LocationReaderController) singletonComponent6.locationReaderProvider.get();
                    LocationDetailsMapper locationDataSource2 = this.singletonComponent.createStorageHelper();
                    ImageExporter createElevationRepository2 = SingletonComponent.createElevationRepository(this.singletonComponent);
                    // The map view model takes a single sort companion, the one built with 6,
                    // which SavedViewModelImpl gets as its later companion argument.
                    SortTypeCompanion dialogFactory3 = new SortTypeCompanion(6);
                    FilterRepository filterRepository2 = FilterRepository.instance;
                    mi1.g(filterRepository2);
                    SharedPreferences provideSharedPreferences2 = SingletonComponent.provideSharedPreferences(this.singletonComponent);
                    return new MapViewModelImpl((BatchDispatcher) obj7, (FileFormatter) obj8, createGpsExporter2, (LocalStorage) obj9, (FileRepository) obj10, locationController2, locationDataSource2, createElevationRepository2, dialogFactory3, filterRepository2, provideSharedPreferences2);
                }
                // Reader and scope holder are fetched before the RecommendationManager check, so a
                // missing manager still leaves the cached scope holder built.
                Object obj11 = this.singletonComponent.batchDispatcherProvider.get();
                Object obj12 = this.singletonComponent.locationReaderProvider.get();
                Object obj13 = this.singletonComponent.scopeHolderProvider.get();
                RecommendationManager recommendationManager = RecommendationManager.instance;
                if (recommendationManager != null) {
                    // createStorageHelper, createElevationRepository and createFileStorage each
                    // build new objects for this view model.
                    return new FrontViewModelImpl((BatchDispatcher) obj11, (LocationReaderController) obj12, (ScopeHolder) obj13, recommendationManager, AdServices.getAppSettings(), this.singletonComponent.createStorageHelper(), SingletonComponent.createElevationRepository(this.singletonComponent), this.singletonComponent.createFileStorage(), SingletonComponent.provideSharedPreferences(this.singletonComponent));
                }
                // RecommendationManager.instance must be set before the front view model is first
                // built.
                throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
