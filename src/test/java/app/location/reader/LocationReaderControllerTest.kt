/*
 * Runs LocationReaderController against Robolectric's location manager and the local server. One
 * test checks the state without permission, one follows a GPS fix through to the listeners with
 * altitude and ground elevation filled in, and one covers the retry of a client that failed to
 * start. startReader installs a new reader as the shared instance, records every fix, and then
 * calls evaluateState. The server starts before each test and closes after it.
 */
package app.location.reader

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.address.Location2
import app.address.SourceInfo
import app.address.UnknownMarker
import app.launch.AppLifecycleManager
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleInitializer
import java.net.URL
import localserver.LocalApiServer
import location.LocationClientFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationReaderControllerTest {

    /**
     * Every fix the listener receives, in arrival order. The GPS test reads the last one.
     */
    private val fixes = mutableListOf<Location2>()
    private lateinit var server: LocalApiServer
    private lateinit var manager: AppLifecycleManager

    @Before
    fun startTheReaderAsTheAppDoes() {
        // The server starts before the reader exists, so the lookups made while the reader runs
        // can reach it.
        server = LocalApiServer.start().also { it.pointAppHere() }
        manager = AppLifecycleManager.instance ?: LifecycleInitializer().create(RuntimeEnvironment.getApplication())
        // Clears the shared instance, so no reader from an earlier test answers for this one.
        LocationReaderController.instance = null
    }

    /**
     * Runs even when a test fails, so the server never outlives its test.
     */
    @After
    fun stopServer() = server.close()

    private fun startReader(): LocationReaderController {
        val config = LocationConfig(PlatformProvider(LocationAccuracy.High), 1_000_000_000L, 0.0, true)
        return LocationReaderController(config, LocationClientFactory()).also {
            LocationReaderController.instance = it
            it.addListener(object : LocationReaderListener {
                override fun onLocationChanged(location: Location2) {
                    fixes += location
                }

                override fun onStateChanged(state: LocationReaderState) {
                }
            })
            // evaluateState comes after the listener is added, so a fix delivered as soon as the
            // reader starts is still recorded.
            it.evaluateState()
        }
    }

    @Test
    fun withoutPermissionTheReaderReportsNoPermission() {
        // Both fine and coarse permission are denied, so the reader must settle on NoPermission.
        shadowOf(manager.context as Application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        assertEquals(LocationReaderState.NoPermission, startReader().state)
    }

    @Test
    fun aGpsFixReachesTheReadersListeners() {
        // Fine, coarse and background permission are granted and GPS is on, so the reader can
        // start and take the simulated fix.
        shadowOf(manager.context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        val locationManager = manager.context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val reader = startReader()
        // A fix at 46.5, 8.0 with a GPS altitude of 2100 m and 4 m accuracy.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 46.5
            longitude = 8.0
            altitude = 2100.0
            accuracy = 4f
            time = 1_700_000_000_000
        })
        // The fix is completed by lookups off the main thread before it is handed on.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, idling the main looper and then sleeping 10 ms each round,
        // until a fix arrives. If none does, fixes.last() below throws on the empty list.
        while (fixes.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The client has reached Running once it delivers fixes.
        assertEquals(LocationReaderState.Running, reader.client.state)
        assertEquals(46.5, fixes.last().coordinate.latLng.latitude, 1e-9)
        assertEquals(8.0, fixes.last().coordinate.latLng.longitude, 1e-9)
        // The altitude is above sea level, not the GPS height above the ellipsoid; beside it the
        // ground elevation looked up for the position.
        assertTrue(2100.0 - fixes.last().altitude.value in 1.0..100.0)
        // The altitude check just above requires 2100 minus the altitude to lie between 1 and 100,
        // so the altitude must be between 2000 and 2099. The expected ground height comes straight
        // from the server's elevation endpoint for the same position. The test therefore holds
        // whatever value the server gives.
        val ground = URL(server.baseUrl() + "/elevation?latitude=46.5&longitude=8.0").readText().toDouble()
        assertEquals(ground, fixes.last().altitudeApi, 1e-6)
    }

    @Test
    fun aClientThatCannotStartIsRetriedAtTheNextResumeOnly() {
        shadowOf(manager.context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        val config = LocationConfig(PlatformProvider(LocationAccuracy.High), 1_000_000_000L, 0.0, true)
        // This reader is never installed as the shared instance and has no listener. Its client is
        // replaced before any state is evaluated.
        val reader = LocationReaderController(config, LocationClientFactory())
        var starts = 0
        var available = false
        // Location services refuse the request until they become available.
        reader.client = object : app.location2.LocationProvider(reader) {
            override fun start() {
                // check throws IllegalStateException at the tenth start. A reader that keeps
                // restarting on its own therefore fails the test instead of looping.
                check(++starts < 10) { "restarted without end" }
                setState(LocationReaderState.Connecting)
                setState(if (available) LocationReaderState.Running else LocationReaderState.FailedToStart)
            }

            override fun stop() = setState(LocationReaderState.Stopped)
            // isEnabled is always false and there is no last location, so only start changes the
            // state.
            override fun isEnabled() = false
            override suspend fun getLastLocation2(): Location? = null
            override fun getSettings(): SourceInfo = UnknownMarker.instance
        }

        reader.evaluateState()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, starts)
        // After the first evaluation there is one start and the state is FailedToStart. Idling the
        // looper brings no retry.
        assertEquals(LocationReaderState.FailedToStart, reader.state)

        available = true
        // onResume with the process lifecycle is the retry point. available is now true, so the
        // second start reaches Running.
        reader.onResume(manager.processLifecycle)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, starts)
        assertEquals(LocationReaderState.Running, reader.state)
    }
}
