/*
 * Builds the application-wide objects that SingletonComponent hands out, one case per id; each get
 * constructs anew except id 6, which returns a static reader. Several cases reach back into
 * SingletonComponent for other bindings, mostly through localStorageProvider and the cached
 * batchDispatcherProvider. Ids 4 and 6 throw IllegalArgumentException when the static instance
 * they need is unset.
 */
package app.di;

import adapters.LocationDaoAdapter;

import app.ads.util.AdServices;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

import app.data.AppSettings;
import app.data.PreferenceKeys;

import app.batch.BatchDispatcher;

import builders.DatabaseBuilder;

import checks.NullChecks;

import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase;
import com.google.android.gms.internal.ads.mi1;

import dao.LocationDao;

import databases.DatabaseFactory;

import app.export.CsvFormatter;
import app.export.LocationExporter;

import kotlinx.serialization.json.Json;

import app.export.JsonFormats;

import app.launch.AppLifecycleManager;

import location.LocationReader;

import migrations.EighthMigration;
import migrations.FifthMigration;
import migrations.FirstMigration;
import migrations.FourthMigration;
import migrations.NinthMigration;
import migrations.SecondMigration;
import migrations.SeventhMigration;
import migrations.SixthMigration;
import migrations.ThirdMigration;

import adshelper.AdvertViewerHelper;

import jsonsetup.JsonBuilder;

import providers.Provider;

import app.config.state.ConfigurableHolder;

import app.front.ScopeHolder;

import app.coroutine.LocationStatsProvider;

import app.media.FileRepository;
import app.media.LocalStorage;
import app.media.MediaFileManager;

import app.watches.WearConnectivity;

import app.lorvitia.LorviTiaManager;

/**
 * Application-wide bindings selected by id 0 to 10. Caching is decided by SingletonComponent, not
 * here.
 */
public final class SingletonSwitchingProvider implements Provider {
    public final int id;
    public final SingletonComponent singletonComponent;

    public SingletonSwitchingProvider(SingletonComponent singletonComponent, int i) {
        this.singletonComponent = singletonComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Context context = this.singletonComponent.contextHolder.context;
                mi1.g(context);
                SharedPreferences provideSharedPreferences = SingletonComponent.provideSharedPreferences(this.singletonComponent);
                Object companion = AppContextHolder.Companion;
                Context holderContext = this.singletonComponent.contextHolder.context;
                mi1.g(holderContext);
                // The settings object gets its own new AppContextHolder over the application
                // context, not the component's holder.
                AppContextHolder appContextHolder = new AppContextHolder(holderContext);
                // This is app.media.AppSettings, a different class from the app.data.AppSettings
                // imported above.
                return new app.media.AppSettings(context, provideSharedPreferences, appContextHolder);
            case 1:
                Context context1 = this.singletonComponent.contextHolder.context;
                mi1.g(context1);
                // Each file manager reads the app settings from AdServices at build time.
                return new MediaFileManager(context1, AdServices.getAppSettings());
            case 2:
                Context context2 = this.singletonComponent.contextHolder.context;
                mi1.g(context2);
                // An existing database in LocationDatabase.instance is reused; only when it is
                // null is one built and stored there, so later gets share it.
                LocationDatabase locationDatabase = LocationDatabase.instance;
                LocationDao locationDao;
                if (locationDatabase != null) {
                    locationDao = locationDatabase.locationDao();
                } else {
                    Context applicationContext = context2.getApplicationContext();
                    NullChecks.checkExpressionNotNull(applicationContext, "getApplicationContext(...)");
                    // Built on the application context so the database does not hold on to an
                    // activity; the database name is locations_db.
                    DatabaseBuilder databaseBuilder = DatabaseFactory.databaseBuilder(applicationContext, LocationDatabase.class, "locations_db");
                    // All nine migrations are registered in one call before build.
                    databaseBuilder.addMigrations(FirstMigration.INSTANCE, SecondMigration.INSTANCE, ThirdMigration.INSTANCE, FourthMigration.INSTANCE, FifthMigration.INSTANCE, SixthMigration.INSTANCE, SeventhMigration.INSTANCE, EighthMigration.INSTANCE, NinthMigration.INSTANCE);
                    locationDao = (LocationDatabase.instance = (LocationDatabase) databaseBuilder.build()).locationDao();
                }
                mi1.g(locationDao);
                LocationDaoAdapter locationDaoAdapter = new LocationDaoAdapter(locationDao);
                // The dispatcher wraps the DAO in an adapter; SingletonComponent caches this
                // provider, so one dispatcher serves the app.
                return new BatchDispatcher(locationDaoAdapter);
            case 3:
                return new AdvertViewerHelper(AdServices.getAppSettings());
            case 4:
                Context context3 = this.singletonComponent.contextHolder.context;
                mi1.g(context3);
                SharedPreferences provideSharedPreferences2 = SingletonComponent.provideSharedPreferences(this.singletonComponent);
                AppLifecycleManager appSettings = AdServices.getAppSettings();
                Object obj = this.singletonComponent.localStorageProvider.get();
                // Reading Companion triggers WearConnectivity's class initialization before
                // instance is read.
                WearConnectivity.Companion.getClass();
                WearConnectivity connectivity = WearConnectivity.instance;
                // Without a connectivity instance no manager is built and the get throws; the
                // LocalStorage fetched above is then dropped.
                if (connectivity != null) {
                    BatchDispatcher batchDispatcher = (BatchDispatcher) this.singletonComponent.batchDispatcherProvider.get();
                    // The Json used by the manager is built from JsonFormats.JSON_CONFIG each time
                    // this case runs.
                    Json parcelField = JsonBuilder.build(JsonFormats.JSON_CONFIG);
                    return new LorviTiaManager(context3, provideSharedPreferences2, appSettings, (LocalStorage) obj, connectivity, batchDispatcher, parcelField);
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            case 5:
                Context context5 = this.singletonComponent.contextHolder.context;
                mi1.g(context5);
                // Every formatter gets a fresh location helper, LocalStorage and file repository,
                // because those sources are bare.
                return new CsvFormatter(context5, SingletonComponent.createLocationHelper(this.singletonComponent), (LocalStorage) this.singletonComponent.localStorageProvider.get(), (FileRepository) this.singletonComponent.fileRepositoryProvider.get(), AdServices.getAppSettings());
            case 6:
                // Returns the static reader itself, so each get yields the same object until the
                // field changes; if the field is unset, the get throws.
                LocationReader locationReader = LocationReader.instance;
                if (locationReader != null) {
                    return locationReader;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            case 7:
                // Touching AppSettings.Companion initializes that class before
                // PreferenceKeys.instance is read.
                AppSettings.Companion.getClass();
                AppSettings appSettings2 = PreferenceKeys.instance;
                mi1.g(appSettings2);
                // Shares the cached batch dispatcher with the rest of the app; the LocalStorage is
                // new.
                return new LocationStatsProvider(appSettings2, (BatchDispatcher) this.singletonComponent.batchDispatcherProvider.get(), (LocalStorage) this.singletonComponent.localStorageProvider.get());
            case 8:
                ConfigurableHolder createLocationHelper = SingletonComponent.createLocationHelper(this.singletonComponent);
                SingletonSwitchingProvider fileRepositoryProvider = this.singletonComponent.fileRepositoryProvider;
                Object fileRepository;
                try {
                    fileRepository = fileRepositoryProvider.get();
                } catch (Throwable e) {
                    throw e;
                }
                // The exporter gets a fresh location helper and file repository.
                return new LocationExporter(createLocationHelper, (FileRepository) fileRepository);
            case 9:
                // Plain new instances; SingletonComponent caches ids 9 and 10, so each is built
                // once per wrapper.
                return new ScopeHolder();
            case 10:
                return new storage.FileStore();
            default:
                // Any id outside 0 to 10.
                throw new AssertionError(this.id);
        }
    }
}
