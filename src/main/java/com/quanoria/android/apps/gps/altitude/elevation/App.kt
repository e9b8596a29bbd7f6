/*
 * Application entry point that builds the process-wide libraries and decides what happens when a
 * screen starts. onCreate registers this object as an app-start listener, then installs analytics,
 * recommendations, messaging, the location reader, ads, wear connectivity, the importer and the
 * photo source, each behind a require on its slot, so a second initialization throws
 * IllegalArgumentException. onAppStart returns either NoAction or a pending result that waits for
 * location access. The companion's provideShareIntent builds a photo export intent for one stored
 * location and returns any failure inside a Result.
 */
package com.quanoria.android.apps.gps.altitude.elevation

import activity.AdActivity
import app.ads2.AdsInitializer
import adshelper.AdvertViewerFactory
import adshelper.AdvertViewerHelper
import app.ads4.AdsConfigBuilder
import app.ads4.AdsConfigImpl
import adsviewer.AdsEnvironment
import app.ads4.AdsMode
import app.ads4.RewardedAdManager
import app.data.AnalyticsManager
import analytics.NoopAnalytics
import app.data.PreferenceKeys
import android.app.Application
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import data.DataManager
import executors.MainThreadExecutor
import app.export.CsvFormatter
import app.export.FileFormatter as IntentGenerator
import app.export.LocationExporter
import app.fileimport.FileImporter
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import location.LocationClientFactory
import app.location.reader.LocationReaderController
import location.ReaderState
import app.media.AppSettings
import app.media.FileRepository
import app.media.LocalStorage
import app.media.MediaFileManager
import app.lifecycle.flow.RemoteMessageManager
import app.permissions.NavigationController as LocationPermissionHandlerImpl
import photo.PhotoSource
import app.recommendation.RecommendationManager
import app.launch.AppLifecycleManager
import app.launch.AppStartListener
import app.launch.CallAfterMoreImportantActions
import app.launch.DisplayingDataWithPendingResult
import startup.LifecycleManager
import app.launch.NoAction
import tasks.TaskConversions
import app.coroutine.LocationStatsProvider
import util.AdSignaling
import app.watches.WearConnectivity
import wearclient.NodesResultConverter
import wearclient.WearNodesRequest
import app.lorvitia.LorviTiaManager
import app.lorvitia.StartedStateObserver
import app.mappers.toLocationDetail
import app.di.AppDataPreloader
import app.di.ProvideShareIntentFunction

/**
 * Hilt_App injects the fields below; each Lazy wrapper builds its dependency only when get() is
 * first called, here inside onCreate or the export function.
 */
@HiltAndroidApp
public class App : Hilt_App(), AppStartListener {
    /**
     * Not wrapped in Lazy; onCreate uses it first to register the start listener and later to
     * reach the process lifecycle.
     */
    @Inject
    public lateinit var lifecycleManager: LifecycleManager

    @Inject
    public lateinit var localStorage: Lazy<LocalStorage>

    @Inject
    public lateinit var fileManager: Lazy<FileRepository>

    @Inject
    public lateinit var dataManager: Lazy<DataManager>

    @Inject
    public lateinit var advertViewerHelper: Lazy<AdvertViewerFactory>

    @Inject
    public lateinit var wearManager: Lazy<LorviTiaManager>

    @Inject
    public lateinit var intentGenerator: Lazy<IntentGenerator>

    @Inject
    public lateinit var firebaseUserDataProvider: Lazy<LocationStatsProvider>

    @Inject
    public lateinit var gpsExporterDataProvider: Lazy<LocationExporter>

    /**
     * Screens that are not a BaseActivity get NoAction. For MainActivity, access is required only
     * when the reader's GPS setting is enabled and either device location is off or permissions
     * are missing; for example, GPS enabled, location on and no permission yields a pending
     * result.
     */
    public override suspend fun onAppStart(screen: AdActivity): Any {
        val baseActivity = screen as? BaseActivity ?: return NoAction.INSTANCE

        val activity = baseActivity as MainActivity
        val controller = activity.locationReader as LocationReaderController
        val locationEnabled = controller.params.gpsEnabled.isEnabled()

        val requiresPermission = locationEnabled &&
            (!AdSignaling.isLocationEnabled(activity) ||
                !(activity.locationPermissionHandler as LocationPermissionHandlerImpl).arePermissionsGranted())

        return if (requiresPermission) {
            // The suspend lambda awaiting location access is cast to a plain function type to fit
            // the DisplayingDataWithPendingResult constructor.
            DisplayingDataWithPendingResult(suspend { baseActivity.awaitLocationAccess() } as (Any?) -> Any?)
        } else {
            NoAction.INSTANCE
        }
    }

    public override fun onCreate() {
        // Must run first, since Hilt's generated base injects the fields read below.
        super.onCreate()

        (this.lifecycleManager as AppLifecycleManager).addAppStartListener(
            this,
            CallAfterMoreImportantActions(0.9),
        )

        // Analytics may only be replaced while it still holds NoopAnalytics; the real manager
        // later records whether ads are shown.
        require(PreferenceKeys.analytics is NoopAnalytics)
        PreferenceKeys.analytics = AnalyticsManager()

        require(RecommendationManager.instance == null) { "Recommendation lib already initialized" }
        RecommendationManager.instance = RecommendationManager(true)

        require(RemoteMessageManager.instance == null) { "RemoteMessaging already initialized" }
        RemoteMessageManager.instance = RemoteMessageManager()

        val appSettings = this.localStorage.get() as AppSettings
        val config = appSettings.locationConfig
        val clientFactory = LocationClientFactory()
        // The controller is published as the singleton before its state is evaluated, and
        // background services hold it only through a WeakReference.
        require(LocationReaderController.instance == null) { "Location lib already initialized" }
        val controller = LocationReaderController(config, clientFactory)
        LocationReaderController.instance = controller
        controller.backgroundServices.serviceRef = WeakReference(controller)
        controller.evaluateState()
        controller.logConfiguration()

        // The state is logged again only when evaluation left the reader Stopped.
        if (controller.state == ReaderState.Stopped) {
            controller.logCurrentState()
        }

        val advertViewer = this.advertViewerHelper.get() as AdvertViewerHelper
        // Debug ad mode follows whether the lifecycle manager reports a debuggable build.
        val adsMode = if ((advertViewer.lifecycleManager as AppLifecycleManager).isDebuggable()) {
            AdsMode.Debug
        } else {
            AdsMode.Release
        }

        val adsConfig = AdsConfigBuilder()
            .setBannerAdUnitId("YOUR_BANNER_AD_UNIT_ID")
            .setInterstitialAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID")
            .setRewardedAudioId("YOUR_REWARDED_AD_UNIT_ID")
            .setOpenAdUnitId("YOUR_APP_OPEN_AD_UNIT_ID")
            .setRewardedInterstitialId("YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID")
            .build()

        // The guard checks the viewer, which is assigned only after the config and request setup,
        // so a repeat is detected only once a viewer exists.
        require(AdsInitializer.viewer == null) { "Ads already configured" }
        AdsInitializer.config = AdsEnvironment(adsMode, adsConfig)

        // Test devices are only registered in debug mode
        val requestConfig = RequestConfiguration.Builder()
        if (AdsInitializer.config.isDebugMode()) {
            requestConfig.setTestDeviceIds((AdsInitializer.config.adIds as AdsConfigImpl).testDevices)
        }
        MobileAds.setRequestConfiguration(requestConfig.build())

        AdsInitializer.viewer = RewardedAdManager()

        val showAds = AdsInitializer.config.shouldShowAds()
        // Records the ad decision as the user property ShowingAds, with the value passed first.
        PreferenceKeys.analytics.setUserProperty(showAds, "ShowingAds")
        val wearCapability = this.getString(R.string.wearCapabilityWear)

        require(WearConnectivity.instance == null) { "Wear Connectivity already initialized" }
        WearConnectivity.instance = WearConnectivity(wearCapability)

        val locationExporter: LocationExporter = this.gpsExporterDataProvider.get()
        require(FileImporter.instance == null) { "GpsExporter already initialized" }
        FileImporter.instance = FileImporter(locationExporter)

        // The sync manager becomes the connection's listener before the node query below is
        // enqueued.
        val syncManager = this.wearManager.get()
        val wearConnectivity = syncManager.watchConnection as WearConnectivity
        wearConnectivity.listener = syncManager

        val nodeClient = wearConnectivity.nodeClient
        val apiClient = nodeClient.apiClient
        // The node query is enqueued and converted to a Task; the nodes it finds are handed to
        // onNodesFound on the main-thread executor.
        val nodesRequest = WearNodesRequest(apiClient, 0)
        apiClient.enqueue(nodesRequest)
        TaskConversions.toTask(nodesRequest, NodesResultConverter)
            .addOnSuccessListener(MainThreadExecutor) { nodes -> wearConnectivity.onNodesFound(nodes) }

        // The sync manager also listens for preference changes, and a StartedStateObserver for it
        // runs in a coroutine on the process lifecycle scope rather than any activity's.
        syncManager.preferences.registerOnSharedPreferenceChangeListener(syncManager)
        val processLifecycle = (syncManager.repository as AppLifecycleManager).processLifecycle
        processLifecycle.lifecycleScope.launch {
            StartedStateObserver(processLifecycle, syncManager)()
        }

        (this.lifecycleManager as AppLifecycleManager).processLifecycle.lifecycleScope.launch {
            // Preloading runs in its own coroutine, so onCreate returns without waiting for it.
            AppDataPreloader(this@App).preload()
        }

        val shareIntentFunction = ProvideShareIntentFunction(this)
        require(PhotoSource.instance == null) { "Photo explorer lib already initialized" }
        // PhotoSource receives a ProvideShareIntentFunction bound to this App.
        PhotoSource.instance = PhotoSource(shareIntentFunction)

        (this.localStorage.get() as AppSettings).logSettings()
        // Runs last, after every library above has been installed: the stats provider registers
        // itself with its own location source.
        val userDataProvider = this.firebaseUserDataProvider.get()
        userDataProvider.locationSource.register(userDataProvider)
    }

    public companion object {
        /**
         * Exposed to Java as static provideShareIntent. Loads every stored location, maps each to
         * a detail and picks the one with the given id; includeOriginal selects clearPhotoPath
         * over photoPath. The resolved photo is written together with the location, then the
         * CsvFormatter turns both into an intent. A missing id (NoSuchElementException from first)
         * or an unresolved photo is thrown inside runCatching and so becomes Result.failure.
         */
        @JvmStatic
        @JvmName("provideShareIntent")
        public suspend fun createExportIntent(
            app: App,
            locationId: String,
            includeOriginal: Boolean,
        ): Result<Intent> {
            return runCatching {
                val locations = app.dataManager.get().locationDao.getLocations().map { it.toLocationDetail() }
                val location = locations.first { item ->
                    item.id == locationId
                }

                val photoPath = if (includeOriginal) {
                    location.clearPhotoPath
                } else {
                    location.photoPath
                }

                val fileManager = app.fileManager.get() as MediaFileManager
                // A failed Result is rethrown by getOrThrow and a null becomes
                // IllegalArgumentException, both caught by runCatching.
                val resolvedPhoto = fileManager.resolveMediaFile(photoPath)?.getOrThrow()
                    ?: throw IllegalArgumentException("Required value was null.".toString())

                val source = resolvedPhoto as File
                // Source and target both come from the same injected file manager.
                val target = app.fileManager.get() as MediaFileManager
                target.writeToFile(source, location)

                (app.intentGenerator.get() as CsvFormatter).createPhotoIntent(location, source)
            }
        }
    }
}
