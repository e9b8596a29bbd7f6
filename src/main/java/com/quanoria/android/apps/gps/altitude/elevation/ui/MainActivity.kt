/*
 * Hosts the app's navigation screens with a bottom navigation bar and a bottom banner, and applies
 * stored settings to the window, the location reader and the unit display. `onCreate` builds the
 * views and wires the nav controller to banner, destination and menu listeners. It then applies
 * the keep-screen-on and unit settings once. Preference changes are observed only between
 * `onResume` and `onPause`, and each changed key goes to the matching apply step.
 * `awaitLocationAccess` checks the current location config, then waits for a permission result,
 * and only then runs the GPS-enabled action.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui

import app.ads4.AdvertViewer
import ads.AdvertViewerImpl
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.banner.BannerContainerManager
import banner.BannerNavigationListener
import app.banner.MenuDestinationListener
import base.BannerCallbacks
import base.BaseActivity
import base.NavigationHost
import com.quanoria.android.apps.gps.altitude.elevation.R
import app.holder2.GpsCompass
import app.binding.MainBindingBase
import app.dispatch.ActionDispatcher
import app.filter.storage.GpsFilter
import app.location4.SuspendAction
import insets.EdgeToEdgeApi31
import insets.EdgeToEdgeBase
import java.lang.ref.WeakReference
import javax.inject.Inject
import listener.OnNavItemSelectedNavigator
import app.location.reader.DiagnosticsProvider
import app.location.reader.LocationConfig
import app.location.reader.LocationReaderController
import app.permissions.PermissionDefaults
import app.model.parcel.TextPhoto
import placement.BannerPosition
import app.media.LocalStorage
import app.address.LatLngFormat
import app.lorvitia.SessionState

class MainActivity : Hilt_MainActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener,
    NavigationHost {

    @Inject
    lateinit var locationReader: DiagnosticsProvider

    @Inject
    lateinit var gpsEnabledHandler: SuspendAction

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var locationPermissionHandler: PermissionDefaults

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var textPhoto: TextPhoto

    @Inject
    lateinit var advertViewer: AdvertViewer

    @Inject
    lateinit var wearInstallHelper: SessionState

    @Inject
    lateinit var gpsFilter: GpsFilter

    @Inject
    lateinit var gpsCompass: GpsCompass

    lateinit var viewDB: MainBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 31+ gets its own implementation
        (if (Build.VERSION.SDK_INT >= 31) EdgeToEdgeApi31(this) else EdgeToEdgeBase(this)).install()
        // Reading `decorView` makes the window create its decor view at this point, if it does not
        // exist yet.
        window.decorView
        super.onCreate(savedInstanceState)

        // Set here; reading `viewDB` before `onCreate` throws
        // `UninitializedPropertyAccessException`.
        viewDB = MainBindingBase.inflate(layoutInflater)
        setContentView(viewDB.root)
        setSupportActionBar(viewDB.toolbar)

        (advertViewer as AdvertViewerImpl).bannerContainerManager.attach(
            viewDB.adContainer,
            false,
            BannerPosition.Bottom
        )

        // These four destinations are the top-level ones passed to the banner manager.
        val topLevelBtns = setOf(
            R.id.frontFragment,
            R.id.mapFragment,
            R.id.savedFragment,
            R.id.settingsFragment
        )
        val additionalData = BannerContainerManager(HashSet(topLevelBtns), BannerCallbacks())
        navController.addOnDestinationChangedListener(BannerNavigationListener(this, additionalData))

        textPhoto.observeDestinations(navController, ActionDispatcher(17, this))

        val bottomNavigation = viewDB.bottomNavigationView
        val controller = navController
        bottomNavigation.setOnItemSelectedListener(OnNavItemSelectedNavigator(12, controller))
        // The weak reference means this listener does not keep the bottom bar from being
        // garbage-collected. The cast needs the controller to be a `NavHostController`.
        controller.addOnDestinationChangedListener(
            MenuDestinationListener(
                WeakReference(bottomNavigation),
                controller as NavHostController
            )
        )

        viewDB.bottomNavigationView.setOnItemSelectedListener(
            OnNavItemSelectedNavigator(
                17,
                this
            )
        )

        applyKeepScreenOn()

        wearInstallHelper.setup()
        applyUnitSettings()
    }

    override fun onPause() {
        super.onPause()
        // This is paired with the registration in `onResume`, so preference changes are only
        // delivered while the activity is resumed.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)

        locationReader.onStartAction()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Both key sets are rebuilt from string resources on every call. A null key matches none
        // of the checks below.
        val locationSettings = listOf(
            R.string.settingsLocationProvider,
            R.string.settingsLocationAccuracy
        ).map(::getString).toSet()
        val unitSettings =
            listOf(R.string.settingsDistanceUnit, R.string.settingsAltitudeUnit)
                .map(::getString).toSet()
        if (key in locationSettings) {
            (locationReader as LocationReaderController).apply {
                val newParams = localStorage.locationConfig
                // A new config that equals the current one changes nothing. For example, re-saving
                // the same accuracy leaves the running client untouched.
                if (newParams != params) {
                    val oldClient = client
                    params = newParams
                    // The replacement client is built and stored before the old one is stopped, so
                    // `client` never points at a stopped instance.
                    client = clientFactory.create(newParams)
                    oldClient.stop()
                    oldClient.stopNmeaListening()

                    // Restarts reading with the new client and then logs the new configuration.
                    onStartAction()
                    dumpConfiguration()
                }
            }
        }
        if (key == getString(R.string.settingsKeepScreenOn)) {
            applyKeepScreenOn()
        }
        if (key in unitSettings) {
            applyUnitSettings()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    val navController: NavController
        get() {
            // The cast throws if `fragmentContainer` holds no fragment or holds one that is not a
            // `NavHostFragment`. The lookup is repeated on every access.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            return navHostFragment.navController
        }

    override suspend fun awaitLocationAccess() {
        fun LocationConfig.allowed() = extra.isSatisfied()

        // If the config's extra condition is not met, the method returns without asking for
        // permission or running the GPS action.
        if (!(locationReader as LocationReaderController).params.allowed()) {
            return
        }

        // This suspends until a permission result arrives. The GPS-enabled action runs only when
        // the result is true.
        if (locationPermissionHandler.awaitResult()) {
            gpsEnabledHandler()
        }
    }

    fun applyKeepScreenOn() {
        // Defaults to false, so the flag is cleared when the setting was never stored.
        val keepScreenOn = localStorage.booleanFlow(
            R.string.settingsKeepScreenOn,
            false
        )
        val keepScreenFlag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        if (keepScreenOn) {
            window.addFlags(keepScreenFlag)
        } else {
            window.clearFlags(keepScreenFlag)
        }
    }

    fun applyUnitSettings() {
        // The compass always uses the default lat/lng format plus the stored distance unit. The
        // filter takes the altitude unit first, then the distance unit.
        gpsCompass.applyUnits(
            LatLngFormat.Default,
            localStorage.getUnit(R.string.settingsDistanceUnit)
        )
        gpsFilter.applyUnits(
            localStorage.getUnit(R.string.settingsAltitudeUnit),
            localStorage.getUnit(R.string.settingsDistanceUnit)
        )
    }

}
