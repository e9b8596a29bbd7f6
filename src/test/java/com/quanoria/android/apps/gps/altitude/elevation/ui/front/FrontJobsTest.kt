/*
 * Drives MainActivity's front screen under Robolectric as a user would: menu items go through
 * onMenuItemSelected, buttons through performClick, and sensor, location, GNSS and permission
 * answers are fed in through Robolectric shadows. Most tests start the activity with a fix from
 * the shared startWithGpsFix helper. They then assert on visible text, on started intents, on
 * dialogs found by fragment tag, or on stored preferences. Work queued on the main looper is
 * awaited with idleFor, which polls a condition between looper idles, or in a few places with the
 * shared awaitOffMainThread helper. Tests that need network answers open a LocalApiServer and
 * close it through use.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.front

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.permissions.PermissionRationaleDialog
import app.tutorial.TutorialStore
import com.google.android.material.tabs.TabLayout
import com.quanoria.android.apps.gps.altitude.elevation.App
import com.quanoria.android.apps.gps.altitude.elevation.HostRunner
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.awaitOffMainThread
import com.quanoria.android.apps.gps.altitude.elevation.clickPreference
import com.quanoria.android.apps.gps.altitude.elevation.startWithGpsFix
import com.quanoria.android.apps.gps.altitude.elevation.gpsFix
import com.quanoria.android.apps.gps.altitude.elevation.tutorialsNotWantedAgain
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
import com.quanoria.android.apps.gps.altitude.elevation.ui.settings.SettingsFragment
import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassFragment
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The front screen's menu items and buttons, each from the user's tap to what it shows or starts. */
@RunWith(HostRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FrontJobsTest {
    /**
     * A getter rather than a stored value, so each access reads the Application that Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test so the front and style-preview tutorials do not cover the screen; the
     * tutorial test calls the helper again with no names, after which the front tutorial does
     * appear on start.
     */
    @Before
    fun tutorialsNotWanted() = tutorialsNotWantedAgain("FrontViewTutorial", "StylePreviewTutorial")

    @Test
    fun compassShowsTheHeadingOfTheRotationSensor() {
        // One rotation vector sensor is registered before the activity starts, so the compass
        // finds it when it looks up its sensor; rotationSensor fails on a null if this
        // registration is absent.
        val sensors = app.getSystemService(SensorManager::class.java)!!
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        val activity = startWithGpsFix()
        pick(activity, R.id.frontMenuCompass)
        assertTrue(front(activity) is CompassFragment)
        // The device turned a quarter to the right of north: azimuth 90 degrees.
        val quarterTurn = floatArrayOf(0f, 0f, -0.70710677f, 0.70710677f)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(rotationSensor(sensors)).setValues(quarterTurn).build())
        // The heading may not change within the first idle, so the test polls until the text
        // starts with 90 and only then checks the full text, where the degrees are followed by the
        // compass point.
        idleFor { activity.text(R.id.headingText).startsWith("90") }
        assertEquals("90° E", activity.text(R.id.headingText))
        // A sensor reporting low accuracy asks once for calibration.
        (front(activity) as CompassFragment).onAccuracyChanged(rotationSensor(sensors), SensorManager.SENSOR_STATUS_ACCURACY_LOW)
        shown(activity, "CalibrationDialogInfo")
    }

    @Test
    fun shareSendsTheLocationTextThroughTheChooser() = LocalApiServer.start().use { server ->
        server.pointAppHere()
        // The user has chosen metres for the altitude, the unit the shared text gives.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.settingsFirstTime), false)
            .putString(app.getString(R.string.settingsAltitudeUnit), "0").commit()
        val activity = startWithGpsFix()
        // The shared text quotes the altitude shown on screen, so the test first waits until that
        // field has left its placeholder dash.
        idleFor { activity.text(R.id.altitude) != "-" }
        pick(activity, R.id.frontMenuShare)
        // The lookups of the fix run meanwhile: the clock moves on while the share is prepared.
        awaitOffMainThread { shadowOf(activity).peekNextStartedActivity() != null }
        val share = chosen(activity)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Latitude: 45.832600\nLongitude: 6.865200\n"))
        assertTrue(text, text.contains("\nAltitude: " + activity.text(R.id.altitude) + "\n"))
    }

    @Test
    fun elevationShowsTheGroundElevationLookedUpForTheFix() = LocalApiServer.start().use { server ->
        server.pointAppHere()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.settingsAltitudeUnit), "0").commit()
        // The expected elevation is read from the same server endpoint for the fix's coordinates,
        // so the test does not hard-code the server's answer; the screen adds the metre suffix
        // chosen in the preference above.
        val ground = java.net.URL(server.baseUrl() + "/elevation?latitude=45.8326&longitude=6.8652").readText()
        val activity = startWithGpsFix()
        idleFor { activity.text(R.id.elevation) == "$ground m" }
        assertEquals("$ground m", activity.text(R.id.elevation))
    }

    @Test
    fun sosTextsTheLocationAndRescueMessageToTheRescueNumberOfTheSettings() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.settingsRescuePhoneNumber), "+1 303 555 0142")
            .putString(app.getString(R.string.settingsRescueMessage), "Fell on the glacier, ankle broken.").commit()
        val activity = startWithGpsFix()
        pick(activity, R.id.frontMenuSos)
        val sms = chosen(activity)
        assertEquals(Intent.ACTION_VIEW, sms.action)
        // The sms: URI carries the number from settings unchanged, spaces included.
        assertEquals("sms:+1 303 555 0142", sms.data.toString())
        val body = sms.getStringExtra("sms_body")!!
        // The body opens with the fix's coordinates at six decimals and a map search link with the
        // same coordinates in their shorter form, and it ends with the rescue message after a
        // blank line.
        assertTrue(body, body.startsWith("My location:\nLatitude: 45.832600\nLongitude: 6.865200\n" +
            "https://www.google.com/maps/search/?api=1&query=45.8326,6.8652\n"))
        assertTrue(body, body.endsWith("\n\nFell on the glacier, ankle broken."))
    }

    @Test
    fun fixesOfThePlatformProviderChosenInSettingsAreTextedAsGps() {
        val activity = startWithGpsFix()
        // The user picks the platform's GPS (the list's second entry) in Settings and goes back.
        activity.viewDB.bottomNavigationView.selectedItemId = R.id.settingsFragment
        // With a lambda that is always true, idleFor returns after a single idle of the main
        // looper, which lets the navigation settle.
        idleFor { true }
        val settings = front(activity) as SettingsFragment
        // This opens the provider preference's list dialog; the only DialogFragment in the
        // settings fragment manager is that list, and list position 1 is clicked.
        clickPreference(settings, R.string.settingsLocationProvider)
        (settings.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as AlertDialog).listView.performItemClick(null, 1, 0)
        activity.viewDB.bottomNavigationView.selectedItemId = R.id.frontFragment
        idleFor { true }
        val locations = app.getSystemService(LocationManager::class.java)!!
        // A fix at new coordinates, so the wait below can tell when the screen shows a fix that
        // came through the provider just chosen.
        shadowOf(locations).simulateLocation(gpsFix(63.0695, -151.0074, 6190.0))
        idleFor { activity.text(R.id.latitude) == "63.069500" }
        pick(activity, R.id.frontMenuSos)
        val body = chosen(activity).getStringExtra("sms_body")!!
        assertTrue(body, body.contains("\nLocation source: GPS\n"))
    }

    @Test
    fun satellitesShowTheUsedAndAllOfTheLastGnssStatus() {
        val activity = startWithGpsFix()
        val locations = app.getSystemService(LocationManager::class.java)!!
        // Nine satellites in view, six of them used in the fix.
        val status = GnssStatus.Builder()
        for (svid in 1..9) {
            // Satellites 1 to 9 are added, and only those with svid up to 6 pass true as the
            // used-in-fix flag, so the screen should show 6 used of 9.
            status.addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 35f, 40f, 20f * svid, true, true, svid <= 6, false, 0f, false, 0f)
        }
        shadowOf(locations).simulateGnssStatus(status.build())
        shadowOf(locations).simulateLocation(gpsFix(47.4211, 10.9853, 2962.0))
        // The wait needs both the new latitude and the count, so it cannot pass on the earlier fix
        // alone.
        idleFor { activity.text(R.id.latitude) == "47.421100" && activity.text(R.id.numberOfSatellites) == "6/9" }
        assertEquals("6/9", activity.text(R.id.numberOfSatellites))
    }

    @Test
    fun locationStateDotIsGreenWhileFixesComeAndOrangeWhileConnecting() {
        // Opaque ARGB values that the dot's fill is expected to take; dot reads the default colour
        // of the GradientDrawable's colour state list.
        val green = 0xFF4CAF50.toInt()
        val orange = 0xFFFF9800.toInt()
        val activity = startWithGpsFix()
        val locations = app.getSystemService(LocationManager::class.java)!!
        idleFor { dot(activity) == green }
        assertEquals(green, dot(activity))
        // Location services off: the reader waits for fixes again.
        location(locations, false)
        idleFor { dot(activity) == orange }
        assertEquals(orange, dot(activity))
        location(locations, true)
        idleFor { dot(activity) == green }
        assertEquals(green, dot(activity))
    }

    /**
     * A new user's first visit shows the tutorial; closed, it comes back through Help, one page per
     * step in the steps' order, until it is not wanted again.
     */
    @Test
    fun firstVisitAndHelpShowTheTutorialOnePagePerStepInOrderUntilNotWantedAgain() {
        // Called with no names, so no tutorial is marked as unwanted and the first visit shows the
        // front tutorial, as the next lines expect.
        tutorialsNotWantedAgain()
        val activity = startWithGpsFix()
        (shown(activity, "FrontViewTutorial").requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The first tutorial must leave the fragment manager before Help is picked, so that
        // shown() below finds the newly opened tutorial.
        idleFor { front(activity).childFragmentManager.findFragmentByTag("FrontViewTutorial") == null }
        pick(activity, R.id.frontMenuHelp)
        val tutorial = shown(activity, "FrontViewTutorial")
        val pager = tutorial.requireDialog().findViewById<ViewPager2>(R.id.imagePager)!!
        // Ten pages, one for each tutorial step.
        assertEquals(10, pager.adapter!!.itemCount)
        // The last tab shows the last page; once their pictures are in, the pages are as wide as the pager.
        tutorial.requireDialog().findViewById<TabLayout>(R.id.imagePagerTabLayout)!!.getTabAt(9)!!.select()
        // Selecting tab 9 moves the pager to its last item; the wait ends once currentItem reports
        // it.
        idleFor { pager.currentItem == 9 }
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, and only the pages
        // laid out at present are children of that list.
        val list = pager.getChildAt(0) as RecyclerView
        val images = { (0 until list.childCount).map { list.getChildAt(it).findViewById<ImageView>(R.id.image)!! } }
        awaitOffMainThread { images().all { it.tag == null } }
        // An image that still has a tag maps to -1. The distinct widths therefore equal the
        // pager's width alone only when every laid-out image is loaded and exactly as wide as the
        // pager.
        assertEquals(listOf(pager.width), images().map { if (it.tag == null) it.width else -1 }.distinct())
        // The tutorial's page files come from its arguments under "files". Each must be non-empty
        // on disk, and the third underscore-separated part of each name is parsed as its step
        // index, which must run 0 to 9 in order.
        val pages = tutorial.requireArguments().getSerializable("files") as List<*>
        assertTrue(pages.all { (it as java.io.File).length() > 0 })
        // Each page's name carries the index of its step.
        assertEquals((0 until 10).toList(), pages.map { (it as java.io.File).name.split("_")[2].toInt() })
        // The altitude's page shows the screen as the user sees it: its row is not black.
        val page = BitmapFactory.decodeFile((pages[1] as java.io.File).path)
        val altitude = activity.findViewById<View>(R.id.altitude)!!
        // The altitude view's position in the window is used as pixel coordinates in the page
        // bitmap, so the page's capture is expected to share the window's coordinate system.
        val at = IntArray(2).also(altitude::getLocationInWindow)
        // Counts the pixels along the altitude view's middle row with a luminance under 0.1. For a
        // view 300 pixels wide, up to 149 dark pixels still pass the check below.
        val dark = (0 until altitude.width).count { Color.luminance(page.getPixel(at[0] + it, at[1] + altitude.height / 2)) < 0.1f }
        assertTrue("$dark of ${altitude.width} dark", dark < altitude.width / 2)
        // "Do not show again" is remembered beyond this process.
        (tutorial.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // TutorialStore keeps the "not again" choice in its own preferences under shouldShowSet.
        // getStringSet returns null until the set is written, so idleFor waits for it and returns
        // it.
        val notAgain = idleFor { TutorialStore.getPreferences().getStringSet("shouldShowSet", null) }
        assertEquals(setOf("FrontViewTutorial"), notAgain)
    }

    @Test
    fun photoButtonOpensThePhotoScreen() {
        val activity = startWithGpsFix()
        activity.findViewById<View>(R.id.takePhotoButton)!!.performClick()
        // Waits until navigation has left the front fragment, then checks the new destination by
        // its label.
        idleFor { activity.navController.currentDestination?.id != R.id.frontFragment }
        assertEquals("Text photo", activity.navController.currentDestination?.label)
    }

    @Test
    fun longPressCopiesBothCoordinatesWithOneClickCopyElseTheFieldPressed() {
        // With one-click copy on, a long press on the latitude copies the pair as
        // latitude,longitude and shows it in CopyDataDialog, while a long press on the altitude
        // copies only that field's text.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.settingsOneClickCopyCoordinates), true).commit()
        val activity = startWithGpsFix()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        activity.findViewById<View>(R.id.latitude)!!.performLongClick()
        idleFor { true }
        assertEquals("45.832600,6.865200", clipboard.primaryClip!!.getItemAt(0).text)
        val copied = shown(activity, "CopyDataDialog")
        assertEquals("45.832600,6.865200", copied.requireDialog().findViewById<TextView>(android.R.id.message)!!.text)
        activity.findViewById<View>(R.id.altitude)!!.performLongClick()
        idleFor { true }
        assertEquals(activity.text(R.id.altitude), clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun locationStateButtonOpensTheGuideWhoseStepsAreFixedInTurn() = LocalApiServer.start().use { server ->
        // The internet check's address is answered by the stand-in server.
        server.pointAppHere()
        val activity = startWithGpsFix()
        val locations = app.getSystemService(LocationManager::class.java)!!
        // Location is switched off after the first fix, so the guide has a location step left to
        // fix.
        location(locations, false)
        activity.findViewById<View>(R.id.locationStateButton)!!.performClick()
        val guide = shown(activity, "GpsConnectionGuideDialog")
        val steps = guide.requireDialog().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The permission is granted: its step shows as done when the guide opens.
        idleFor { rows(steps).size == 2 }
        // Only the steps up to the first unsolved one are listed: the granted permission shows as
        // done, and location services, now off, show their fix button.
        assertEquals(listOf("Allow access to the location" to "done", "Enable location services" to "fix"), rows(steps))
        // Its fix opens the location settings; the user turns location on and comes back.
        fixLast(steps)
        // The fix starts the location settings for a result; nextStartedActivityForResult is null
        // until that start, so idleFor waits for it.
        val settings = idleFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        // While the settings screen is away, the step shows its loader instead of its fix button.
        assertEquals("Enable location services" to "busy", rows(steps).last())
        location(locations, true)
        // The guide is handed RESULT_CANCELED, so the step passes because location is checked
        // again after it was turned on, not because of the result code; all four steps then show
        // done, and the internet step answers through the local server.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idleFor { rows(steps).size == 4 && rows(steps).last().second == "done" }
        assertEquals(listOf("done", "done", "done", "done"), rows(steps).map { it.second })
        assertEquals("Establish an internet connection", rows(steps)[2].first)
        assertEquals("Wait for the GPS signal", rows(steps).last().first)
    }

    @Test
    fun guideAsksAgainAfterARefusalAndMovesOnOnceAllowed() {
        // The internet check's address answers nothing: its server is stopped.
        LocalApiServer.start().use { it.pointAppHere() }
        val locations = app.getSystemService(LocationManager::class.java)!!
        location(locations, true)
        // The activity is built here instead of with startWithGpsFix, so the start-up permission
        // request is still pending and is answered with a refusal next.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen.get()
        answerPermissionRequest(activity, PackageManager.PERMISSION_DENIED)
        // With a rationale wanted, the guide's permission fix opens PermissionRationaleDialog
        // before asking again.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        activity.findViewById<View>(R.id.locationStateButton)!!.performClick()
        val guide = shown(activity, "GpsConnectionGuideDialog")
        val steps = guide.requireDialog().findViewById<RecyclerView>(R.id.recyclerView)!!
        // After the refusal, the guide lists only the permission step, with its fix button.
        idleFor { rows(steps) == listOf("Allow access to the location" to "fix") }
        fixLast(steps)
        val rationale = idleFor { guide.childFragmentManager.fragments.filterIsInstance<PermissionRationaleDialog>().firstOrNull() }
        (rationale.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Pausing before the answer and resuming after it reproduces the system permission dialog
        // covering the activity, so the activity sees the grant as it would on returning to the
        // front.
        screen.pause()
        answerPermissionRequest(activity, PackageManager.PERMISSION_GRANTED)
        screen.resume()
        // The permission and location steps pass, but the internet step stays unsolved because the
        // server behind its address was stopped before the test began.
        idleFor { rows(steps).size == 3 && rows(steps).last().second == "fix" }
        assertEquals(listOf("Allow access to the location" to "done", "Enable location services" to "done",
            "Establish an internet connection" to "fix"), rows(steps))
    }

    @Test
    fun startWithoutPermissionExplainsWhyThenAsksAndShowsTheFix() {
        val locations = app.getSystemService(LocationManager::class.java)!!
        location(locations, true)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen.get()
        // With a rationale wanted, the activity itself shows PermissionRationaleDialog at
        // start-up, before any request is made.
        val rationale = idleFor { activity.supportFragmentManager.fragments.filterIsInstance<PermissionRationaleDialog>().firstOrNull() }
        (rationale.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Accepting the rationale makes the activity request ACCESS_FINE_LOCATION alone; the
        // request is read back from Robolectric's record.
        val request = idleFor { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Android's dialog covers the screen while the user allows it.
        screen.pause()
        // Both fine and coarse access are granted, although the request named only fine access.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        screen.resume()
        idleFor { true }
        // A fix built by hand, with its wall-clock and elapsed-realtime times set to now,
        // delivered after the grant so that it reaches the latitude field.
        shadowOf(locations).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.8326
            longitude = 6.8652
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        idleFor { activity.text(R.id.latitude) == "45.832600" }
        assertEquals("45.832600", activity.text(R.id.latitude))
    }

    @Test
    fun refusedPermissionExplainsWhyThenAsksAndTheShareGoesOn() {
        val activity = startWithGpsFix()
        // The permission is taken away after start, so the share has to pass through the rationale
        // dialog in the front fragment first.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        pick(activity, R.id.frontMenuShare)
        // The rationale is the only DialogFragment in the front fragment's child manager at this
        // point; single() fails if there are none or several.
        val rationale = front(activity).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val dialog = rationale.requireDialog() as AlertDialog
        assertEquals(app.getString(R.string.locationPermissionRationale), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor { true }
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The user allows it in Android's dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Handing the grant straight to onRequestPermissionsResult lets the pending share go on,
        // and it ends in a chooser wrapping ACTION_SEND.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(Intent.ACTION_SEND, chosen(activity).action)
    }

    /** The user's answer in Android's permission dialog, handed back to the activity as Android does. */
    private fun answerPermissionRequest(activity: MainActivity, answer: Int) {
        // The pending request is read from the activity that Robolectric recorded as started for a
        // result, whose intent lists the permission names asked for.
        val request = idleFor { shadowOf(activity).nextStartedActivityForResult }
        val permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Only a grant changes the app's permissions; a refusal leaves them as they were and is
        // carried by the result alone.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*permissions)
        // The reply repeats the names and gives one result per name, each equal to answer.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size) { answer }))
    }

    /** Switches the device's location service on or off. */
    private fun location(locations: LocationManager, on: Boolean) {
        // The master switch and both providers are turned together, so when off no source of fixes
        // is left, and turning them on restores all three.
        shadowOf(locations).setLocationEnabled(on)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
    }

    /** The colour of the location state dot. */
    private fun dot(activity: MainActivity): Int =
        (activity.findViewById<ImageView>(R.id.locationStateButton)!!.drawable as GradientDrawable).color!!.defaultColor

    /**
     * Throws a NullPointerException if no rotation vector sensor was registered; only the compass
     * test registers one.
     */
    private fun rotationSensor(sensors: SensorManager) = sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)!!

    private fun pick(activity: MainActivity, item: Int) {
        // The item arrives as an options-menu selection, with RoboMenuItem carrying just the id,
        // and one idle lets the screen react.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(item))
        idleFor { true }
    }

    /**
     * The navigation host is the activity's first fragment, and the screen it shows is the first
     * fragment of the host's child manager.
     */
    private fun front(activity: MainActivity): Fragment =
        activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]

    /** The dialog shown under [tag] over the screen, once it is on screen. */
    private fun shown(activity: MainActivity, tag: String): DialogFragment = idleFor {
        (front(activity).childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.takeIf { it.dialog?.isShowing == true }
    }

    /**
     * The text of the TextView with that id; throws if the view is missing.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The intent offered in the chooser that the screen started. */
    private fun chosen(activity: MainActivity): Intent {
        // nextStartedActivity removes the intent it returns, so each call sees a newer start; the
        // start must be a chooser that wraps the intent under test.
        val chooser = idleFor { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer API levels, so its warning is
        // suppressed here.
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** The guide's rows: each step's title and whether it shows its fix button, its loader or neither (done). */
    private fun rows(steps: RecyclerView): List<Pair<String, String>> = (0 until steps.childCount).map {
        val row = steps.getChildAt(it)
        // when(View.VISIBLE) tests each branch's visibility against the constant in order: a
        // visible fix button gives "fix", otherwise a visible loader gives "busy", and neither
        // gives "done".
        row.findViewById<TextView>(R.id.title)!!.text.toString() to when (View.VISIBLE) {
            row.findViewById<View>(R.id.fixButton)!!.visibility -> "fix"
            row.findViewById<View>(R.id.solvedIndicatorLoader)!!.visibility -> "busy"
            else -> "done"
        }
    }

    private fun fixLast(steps: RecyclerView) {
        // Clicks the fix button of the last listed row, which is the first step still unsolved.
        steps.getChildAt(steps.childCount - 1).findViewById<View>(R.id.fixButton)!!.performClick()
    }

    /** Work off the main thread: idles the main looper until [result] is there, up to five seconds. */
    private fun <T : Any> idleFor(result: () -> T?): T {
        // Up to 50 rounds of an idle followed by a 100 ms sleep, so about five seconds in all.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            // A non-null result is returned at once unless it is Boolean false, which counts as
            // not ready yet; a lambda that is always true therefore ends after one idle.
            result()?.takeIf { it != false }?.let { return it }
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // After the last round, one more idle runs and the result is returned; it fails only if
        // the result is still null.
        return requireNotNull(result())
    }
}
