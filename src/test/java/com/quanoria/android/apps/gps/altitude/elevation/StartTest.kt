/*
 * Covers the app's start under HostRunner. With a fix, the front screen shows the converted values
 * and saves a named location to the database. A running task holds Back, and the bottom bar
 * switches screens. Without Play services, the start offers them before asking for location. A
 * remote message set on the server after the start shows when the app comes back. Background work
 * is waited on with awaitOffMainThread, and the main looper is idled after each UI action so that
 * posted work runs before the checks.
 */
package com.quanoria.android.apps.gps.altitude.elevation

import android.content.DialogInterface
import android.os.Looper
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import android.Manifest
import android.content.Intent
import app.launch.AppLifecycleManager
import app.navigation2.BaseNavigationScreen
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quanoria.android.apps.base.ui.lib.android.activity.FullscreenActivity
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
import localserver.LocalApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem

@RunWith(HostRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Before
    fun frontTutorialNotWantedAgain() = tutorialsNotWantedAgain("FrontViewTutorial")

    @Test
    fun startShowsTheFixSavesItAndTheBottomBarSwitchesScreens() {
        val activity = startWithGpsFix()
        assertNotNull(AppLifecycleManager.instance)
        assertEquals(R.id.frontFragment, activity.navController.currentDestination?.id)
        // The fix reaches the screen through work off the main thread, which the start does not
        // wait for once the sandbox has run another test.
        awaitOffMainThread { activity.findViewById<TextView>(R.id.latitude)!!.text.isNotEmpty() }
        // Coordinates show six decimals, so 45.8326 reads 45.832600.
        assertEquals("45.832600", activity.findViewById<TextView>(R.id.latitude)!!.text.toString())
        assertEquals("6.865200", activity.findViewById<TextView>(R.id.longitude)!!.text.toString())
        // Above the geoid, in feet: a first run in the US stores feet as the altitude unit.
        assertEquals("15586.58 ft", activity.findViewById<TextView>(R.id.altitude)!!.text.toString())
        // The fix's 4 m accuracy reads 4 / 0.3048 = 13.12 ft. The altitude above converts back to
        // 4750.79 m, which is 54.21 m below the fix's 4805 m.
        assertEquals("13.12 ft", activity.findViewById<TextView>(R.id.latLngAccuracy)!!.text.toString())
        // gpsFix sets no vertical accuracy, so this field shows a dash.
        assertEquals("-", activity.findViewById<TextView>(R.id.altitudeAccuracy)!!.text.toString())

        // "Save location" asks for a name; confirmed, the fix is stored in the locations database.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.frontMenuAddLocation))
        shadowOf(Looper.getMainLooper()).idle()
        val front = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]
        // single asserts that the action opened exactly one dialog fragment under the front
        // screen.
        val dialog = front.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.editName)!!.setText("Summit")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val database = LocationDatabase.instance.openHelper.readableDatabase
        // The insert runs off the main thread, so the table is polled until a row appears and then
        // checked for exactly that one row.
        awaitOffMainThread { database.query("SELECT id FROM locations").use { it.count > 0 } }
        database
            .query("SELECT name, latitude, longitude FROM locations").use { rows ->
                assertTrue(rows.moveToNext())
                assertEquals("Summit", rows.getString(0))
                // A tolerance of 1e-9 means the stored value must be the fix itself, not the
                // six-decimal text shown on screen.
                assertEquals(45.8326, rows.getDouble(1), 1e-9)
                assertEquals(6.8652, rows.getDouble(2), 1e-9)
                assertFalse(rows.moveToNext())
            }
        // While a task of the front runs, Back is taken; once the save and that task have ended,
        // Back leaves the app, as before them.
        val loading = (front as BaseNavigationScreen<*>).viewModel.loadingState
        // Waits for the tasks the start and the save left running, so the value set next is the
        // only one in force.
        awaitOffMainThread { loading.value == false }
        loading.value = true
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        loading.value = false
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)

        val bar = activity.viewDB.bottomNavigationView
        assertEquals(4, bar.menu.size())
        for (screen in listOf(R.id.mapFragment, R.id.savedFragment, R.id.settingsFragment, R.id.frontFragment)) {
            bar.selectedItemId = screen
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen, activity.navController.currentDestination?.id)
            if (screen == R.id.savedFragment) {
                awaitOffMainThread { activity.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount > 0 }
                assertEquals(1, activity.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
            }
        }
    }

    @Test
    fun withoutPlayServicesTheStartOffersThemFirstAndAsksForLocationOnceClosed() {
        // Removing the Play services package that installPhoneApps put in makes the start find
        // Play services missing.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).removePackage("com.google.android.gms")
        // Built directly rather than through startWithGpsFix, so no permission is granted and the
        // request stays observable.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val offer = activity.supportFragmentManager.findFragmentByTag("GooglePlayServicesErrorDialog") as DialogFragment
        assertEquals("Get Google Play services", shadowOf(offer.requireDialog() as android.app.AlertDialog).title)
        // The start waits for the user's answer before it asks for location access.
        assertNull(shadowOf(activity).lastRequestedPermission)
        // Cancelling the dialog is how the user closes the offer here; only after that does a
        // permission request appear.
        offer.requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun aRemoteMessageSetAfterTheStartShowsWhenTheAppComesBack(): Unit = LocalApiServer.start().use { server ->
        // The internet check before Remote Config's fetch is answered by the stand-in server.
        server.pointAppHere()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Only the permissions are set up; no provider or fix is needed, because this test looks
        // only at the remote message.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The start's own fetch finds no message on the server.
        pass(10)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Each text is a map keyed by language, and the asserts read the "en" entries.
        remoteConfig.setServerValues(mapOf("RM_SpecialMessageConfigKey" to """
            {"id": "pass-closed", "title": {"en": "Pass closed"}, "description": {"en": "Snow on the road"},
             "buttonText": {"en": "OK"}, "buttonLink": "https://example.org", "persistent": false}"""))
        // The user leaves the app and comes back: the app fetches its remote config again.
        screen.pause().stop()
        pass(5)
        screen.start().resume()
        val shown = arrayOfNulls<Intent>(1)
        // The message opens as a new activity. The one-element array lets the lambda hand out the
        // intent, and the wait ends once a start is recorded.
        assertTrue(awaitOffMainThread { shown[0] = shadowOf(screen.get()).nextStartedActivity; shown[0] != null })
        // Robolectric records a start without launching it, so the recorded intent is built into a
        // FullscreenActivity by hand.
        val message = Robolectric.buildActivity(FullscreenActivity::class.java, shown[0]).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Pass closed", message.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Snow on the road", message.findViewById<TextView>(R.id.description)!!.text.toString())
        // The server's message is taken back, so the later tests of this sandbox start without it.
        remoteConfig.setServerValues(emptyMap())
        // fetchAndActivate makes the empty values current, not just stored on the server.
        remoteConfig.fetchAndActivate()
    }
}
