package com.quanoria.android.apps.gps.altitude.elevation

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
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
    val fix = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 45.8326
        longitude = 6.8652
        altitude = 4805.0
        accuracy = 4f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }
    shadowOf(locationManager).simulateLocation(fix)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    shadowOf(locationManager).simulateLocation(fix)
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}
