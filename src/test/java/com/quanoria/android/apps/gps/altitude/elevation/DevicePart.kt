/*
 * Helpers the Robolectric tests share to act as the device and the user. They set up permissions,
 * location providers and a fix before MainActivity starts, and click settings entries. They also
 * preset the tutorial preference and read a value beside its title. The looper helpers move the
 * shadow main looper's clock and also sleep in real time, so work posted to the main thread and
 * results from background threads can both arrive.
 */
package com.quanoria.android.apps.gps.altitude.elevation

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.Preference
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
import com.quanoria.android.apps.gps.altitude.elevation.ui.settings.SettingsFragment
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts MainActivity with the device's part done: location services on, the user's answer to
 * Android's permission dialog, and a GPS fix at the summit of Mont Blanc, delivered before and
 * after the start.
 */
fun startWithGpsFix(): MainActivity {
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val locationManager = application.getSystemService(LocationManager::class.java)
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    // Sent before the activity exists, the fix becomes the provider's latest location. Sent again
    // after the start, it reaches the listeners the start registered.
    val fix = gpsFix(45.8326, 6.8652, 4805.0)
    shadowOf(locationManager).simulateLocation(fix)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Idling runs what the setup posted, so the app's location requests are in place when the
    // second fix arrives.
    shadowOf(Looper.getMainLooper()).idle()
    shadowOf(locationManager).simulateLocation(fix)
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** A GPS fix at [latitude], [longitude] and [altitude] metres, 4 m accurate, read now. */
fun gpsFix(latitude: Double, longitude: Double, altitude: Double): Location = Location(LocationManager.GPS_PROVIDER).apply {
    this.latitude = latitude
    this.longitude = longitude
    this.altitude = altitude
    accuracy = 4f
    time = System.currentTimeMillis()
    // Both clocks are taken at creation, so code that judges a fix's age from either one sees a
    // fresh fix.
    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
}

/** Lets the main looper run its posted and delayed work (ad loads, preload delays) in steps. */
fun pass(steps: Int) {
    repeat(steps) {
        // Each step moves the looper clock 300 ms and runs what became due, and the 20 ms sleep
        // gives background threads real time. For example, pass(10) advances 3 s of looper time
        // over about 200 ms of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Thread.sleep(20)
    }
}

/** Clicks the entry of [key] on the settings screen and lets its work run. */
fun clickPreference(settings: SettingsFragment, key: Int) {
    settings.findPreference<Preference>(settings.getString(key))!!.performClick()
    pass(5)
}

/**
 * Work off the main thread (database, files, drawing): runs the main looper, its clock moving as it
 * would (an interstitial before a menu action waits on it), until [done], for up to [seconds].
 */
fun awaitOffMainThread(seconds: Int = 5, done: () -> Boolean): Boolean {
    // There are ten rounds of 100 ms per second. The default of 5 gives 50 rounds, so if done
    // never holds, the wait gives up after about 5 s of looper time and 5 s of sleep.
    repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // runCatching turns an exception in done, such as a view that is not there yet, into
        // false, so the wait goes on.
        if (runCatching(done).getOrDefault(false)) return true
        Thread.sleep(100)
    }
    return false
}

/**
 * The user closed the first-visit tutorials of [screens] (e.g. "FrontViewTutorial") with "Do not
 * show again": a new install shows them, and their capture of the screen would run beside a test's
 * own steps.
 */
fun tutorialsNotWantedAgain(vararg screens: String) {
    // commit writes synchronously, so the set is stored before any activity reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("tutorial_lib", 0).edit()
        .putStringSet("shouldShowSet", screens.toSet()).commit()
}

/** The text shown after [title] in its panel: a saved row or the map's bottom panel. */
fun valueAfter(title: View): String {
    val panel = title.parent as ViewGroup
    // The value is the next child after the title in its parent. If the title is the last child,
    // getChildAt returns null and the cast throws.
    return (panel.getChildAt(panel.indexOfChild(title) + 1) as TextView).text.toString()
}
