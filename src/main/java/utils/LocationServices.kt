/*
 * Reports whether the device's location setting is on, using androidx for a check that works on
 * every API level.
 */
package utils

import android.content.Context
import android.location.LocationManager
import androidx.core.content.getSystemService
import androidx.core.location.LocationManagerCompat

/** Whether location services are switched on in the device settings. */
fun Context.isLocationEnabled(): Boolean {
    // A device with no LocationManager service counts as off.
    val manager = getSystemService<LocationManager>() ?: return false
    return LocationManagerCompat.isLocationEnabled(manager)
}
