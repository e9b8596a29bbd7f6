/*
 * Checks location availability in two ways: the system LocationManager switch, and the location
 * settings client of Google Play services for a high-accuracy request. The second path turns a
 * resolvable settings failure into a PendingIntent that the caller can launch to show the system
 * dialog.
 */
package gps

import android.app.PendingIntent
import android.content.Context
import android.location.LocationManager
import androidx.core.content.getSystemService
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.tasks.await
import settings.LocationSettingsRequest

/** Whether the device's location service is switched on. */
fun isLocationEnabled(context: Context): Boolean {
    // A device that offers no LocationManager service is reported as having location switched off.
    val manager = context.getSystemService<LocationManager>() ?: return false
    return LocationManagerCompat.isLocationEnabled(manager)
}

/**
 * The intent of the system dialog that switches location on for [request]; null when the
 * settings already satisfy it or no dialog can fix them.
 */
suspend fun fetchResolutionIntent(request: LocationSettingsRequest): PendingIntent? {
    // The builder takes milliseconds, so 5 intervalSeconds becomes 5000 ms; the Long literal keeps
    // the product in Long arithmetic.
    val locationRequest = LocationRequest.Builder(request.intervalSeconds * 1000L)
        .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
        .build()
    val settingsRequest = com.google.android.gms.location.LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()
    // A successful check means the settings already fit, which gives null; any failure that is not
    // a ResolvableApiException also gives null.
    return runCatching {
        LocationServices.getSettingsClient(request.context).checkLocationSettings(settingsRequest).await()
        null
    }.getOrElse { error -> (error as? ResolvableApiException)?.resolution }
}
