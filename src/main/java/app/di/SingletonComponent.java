/*
 * Application-wide root of the injection graph. The constructor wires eleven providers over
 * SingletonSwitchingProvider ids 0 to 10. Ids 2, 3, 4, 7, 9 and 10 are wrapped in CachingProvider;
 * 0, 1, 5, 6 and 8 are bare, so each get on those builds anew, except id 6, which returns a static
 * reader. The create methods build fresh helper objects on every call from those providers and the
 * application context. Child components start from retainedComponentBuilder, and App receives lazy
 * handles to the providers through injectApp.
 */
package app.di;

import app.ads.util.AdServices;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

import caching.CachingProvider;

import checks.NullChecks;

import com.google.android.gms.internal.ads.mi1;

import components.Component;

import entrypoints.ReceiverInjector;

import app.export.TrackExporter;

import app.gallery.save.ImageExporter;

import app.fileimport.FileImporter;

import prefs.PrefsNames;

import providers.Provider;

import app.config.state.ConfigurableHolder;

import singletons.SingletonInjector;

import sources.GeocoderSource;
import app.location.details.LocationDetailsMapper;

import app.media.FileRepository;
import app.media.LocalStorage;

import app.core.ValueHolder;

import com.quanoria.android.apps.gps.altitude.elevation.App;

import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponent implements SingletonEntryPoint, SingletonInjector, ReceiverInjector, Component {
    public Provider batchDispatcherProvider;
    public final AppContextHolder contextHolder;
    /**
     * Bare provider: every get builds a new CsvFormatter, with a new location helper inside.
     */
    public SingletonSwitchingProvider csvFormatterProvider;
    public SingletonSwitchingProvider exportRepositoryProvider;
    public SingletonSwitchingProvider fileRepositoryProvider;
    public Provider lifecycleListenerProvider;
    /**
     * Bare provider: every get builds a new settings-backed LocalStorage. Its being non-null also
     * tells initialize that wiring is done.
     */
    public SingletonSwitchingProvider localStorageProvider;
    /**
     * Bare, but its case returns the static LocationReader.instance, so every get yields one
     * object while that field is unchanged.
     */
    public SingletonSwitchingProvider locationReaderProvider;
    public Provider locationStatsProvider;
    public Provider scopeHolderProvider;
    public final SingletonComponent self = this;
    public Provider lorviTiaManagerProvider;
    /** The locationReader binding, under the names the fragment bases read it by. */
    public Provider diagnosticsProvider;
    public Provider diagnosticsProviderProvider;
    /** The csvFormatter binding, under the names the fragment bases read it by. */
    public Provider fileFormatterProvider;
    public Provider intentGeneratorProvider;
    /** The fileRepository binding, under the name the front fragment reads it by. */
    public Provider mediaRepositoryProvider;
    /** The one store of the text-photo files. */
    public Provider fileStoreProvider;

    public SingletonComponent(AppContextHolder appContextHolder) {
        this.contextHolder = appContextHolder;
        // Wiring happens in the constructor, so a component returned from new already has every
        // provider set.
        initialize();
    }

    /**
     * Wires the providers. The constructor does it; a later call finds them wired and leaves them,
     * so every holder keeps the same cached instances.
     */
    public final void initialize() {
        // localStorageProvider is the first field wired, so once it is set the rest are too.
        if (this.localStorageProvider != null) {
            return;
        }
        this.localStorageProvider = new SingletonSwitchingProvider(this.self, 0);
        this.fileRepositoryProvider = new SingletonSwitchingProvider(this.self, 1);
        // Caching keeps one BatchDispatcher for the app; its first build may also create the
        // location database.
        this.batchDispatcherProvider = CachingProvider.wrap(new SingletonSwitchingProvider(this.self, 2));
        this.lifecycleListenerProvider = CachingProvider.wrap(new SingletonSwitchingProvider(this.self, 3));
        this.lorviTiaManagerProvider = CachingProvider.wrap(new SingletonSwitchingProvider(this.self, 4));
        this.csvFormatterProvider = new SingletonSwitchingProvider(this.self, 5);
        this.locationReaderProvider = new SingletonSwitchingProvider(this.self, 6);
        this.locationStatsProvider = CachingProvider.wrap(new SingletonSwitchingProvider(this.self, 7));
        this.exportRepositoryProvider = new SingletonSwitchingProvider(this.self, 8);
        this.scopeHolderProvider = CachingProvider.wrap(new SingletonSwitchingProvider(this.self, 9));
        this.fileStoreProvider = CachingProvider.wrap(new SingletonSwitchingProvider(this.self, 10));
        // Aliases copy the provider reference, so they must follow the lines that assign their
        // targets.
        this.diagnosticsProvider = this.locationReaderProvider;
        this.diagnosticsProviderProvider = this.locationReaderProvider;
        this.fileFormatterProvider = this.csvFormatterProvider;
        this.intentGeneratorProvider = this.csvFormatterProvider;
        this.mediaRepositoryProvider = this.fileRepositoryProvider;
    }

    /**
     * Builds a new location repository each call, including its own GeocoderSource and
     * LocationDetailsMapper.
     */
    public static ConfigurableHolder createLocationHelper(SingletonComponent singletonComponent) {
        Context context = singletonComponent.contextHolder.context;
        mi1.g(context);
        // The LocalStorage is fresh too, because localStorageProvider does not cache.
        LocalStorage localStorage = (LocalStorage) singletonComponent.localStorageProvider.get();
        GeocoderSource createFileStorage = singletonComponent.createFileStorage();
        LocationDetailsMapper createStorageHelper = singletonComponent.createStorageHelper();
        return new ConfigurableHolder(context, localStorage, createFileStorage, createStorageHelper);
    }

    public static TrackExporter createGpsExporter(SingletonComponent singletonComponent) {
        Context context = singletonComponent.contextHolder.context;
        mi1.g(context);
        // FileImporter.instance must be set before any exporter is built; otherwise the
        // IllegalArgumentException below is thrown.
        FileImporter fileImporter = FileImporter.instance;
        if (fileImporter != null) {
            return new TrackExporter(context, fileImporter, (FileRepository) singletonComponent.fileRepositoryProvider.get());
        }
        throw new IllegalArgumentException("GpsExporter not initialized".toString());
    }

    public final GeocoderSource createFileStorage() {
        Context context = this.contextHolder.context;
        mi1.g(context);
        // A new GeocoderSource over a new LocalStorage on every call.
        return new GeocoderSource(context, (LocalStorage) this.localStorageProvider.get());
    }

    public final LocationDetailsMapper createStorageHelper() {
        Context context = this.contextHolder.context;
        mi1.g(context);
        GeocoderSource createFileStorage = createFileStorage();
        // fileRepositoryProvider is bare, so each mapper gets its own MediaFileManager.
        FileRepository fileRepository = (FileRepository) this.fileRepositoryProvider.get();
        return new LocationDetailsMapper(context, createFileStorage, fileRepository);
    }

    public static SharedPreferences provideSharedPreferences(SingletonComponent singletonComponent) {
        Context context = singletonComponent.contextHolder.context;
        mi1.g(context);
        // Mode 0 is Context.MODE_PRIVATE; the file name comes from PrefsNames, and Android returns
        // the same SharedPreferences object for the same name within a process.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PrefsNames.defaultPrefsName(context), 0);
        NullChecks.checkExpressionNotNull(sharedPreferences, "getDefaultSharedPreferences(...)");
        return sharedPreferences;
    }

    public static ImageExporter createElevationRepository(SingletonComponent singletonComponent) {
        // Each ImageExporter gets fresh file repository, LocalStorage and ValueHolder objects;
        // only the user state comes from AdServices.
        return new ImageExporter((FileRepository) singletonComponent.fileRepositoryProvider.get(), AdServices.getUserState(), (LocalStorage) singletonComponent.localStorageProvider.get(), singletonComponent.createNetworkClient());
    }

    /**
     * Each call also builds a new LocationDetailsMapper and LocalStorage for the value holder.
     */
    public final ValueHolder createNetworkClient() {
        Context context = this.contextHolder.context;
        mi1.g(context);
        return new ValueHolder(context, (LocalStorage) this.localStorageProvider.get(), createStorageHelper());
    }

    @Override
    public final RetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per call, parented on this component.
        return new RetainedComponentBuilder(this.self);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // No module sets the flag, so Hilt fragments keep returning a null context once detached.
        return Collections.emptySet();
    }

    /**
     * Sets App's fields. Each Lazy gets its value from the provider on the first get and keeps it.
     */
    @Override
    public final void injectApp(App app) {
        // Assigned eagerly, unlike the Lazy fields below.
        app.lifecycleManager = AdServices.getAppSettings();
        // DoubleCheck.lazy keeps its first value, so App sees one LocalStorage even though the
        // bare provider would build a new one per get; code that calls localStorageProvider
        // directly still gets other instances.
        app.localStorage = DoubleCheck.lazy(this.localStorageProvider);
        app.fileManager = DoubleCheck.lazy(this.fileRepositoryProvider);
        app.dataManager = DoubleCheck.lazy(this.batchDispatcherProvider);
        app.advertViewerHelper = DoubleCheck.lazy(this.lifecycleListenerProvider);
        app.wearManager = DoubleCheck.lazy(this.lorviTiaManagerProvider);
        // The lazy holds the first CsvFormatter built, and App uses it as its intent generator.
        app.intentGenerator = DoubleCheck.lazy(this.csvFormatterProvider);
        app.firebaseUserDataProvider = DoubleCheck.lazy(this.locationStatsProvider);
        app.gpsExporterDataProvider = DoubleCheck.lazy(this.exportRepositoryProvider);
    }
}
