/*
 * Describes a reader's source as a sealed pair of types and answers whether that source is
 * switched on. The system location service is looked up on the first isEnabled call and cached per
 * instance. Fused readers check the device's overall location setting; GPS readers check only the
 * GPS provider.
 */
package app.location.reader

import android.location.LocationManager
import androidx.core.content.getSystemService
import androidx.core.location.LocationManagerCompat
import app.launch.AppLifecycleManager

/**
 * The source a location reader reads from, with the accuracy asked of it.
 */
sealed class ReaderType(val accuracy: LocationAccuracy) {

    /**
     * Cached per instance; stays null until prepare finds the service.
     */
    private var manager: LocationManager? = null

    /** Whether reading needs the location permission. */
    fun needsPermission(): Boolean = true

    /** Whether the app should ask for location access (and then for the source to be switched on). */
    fun isSatisfied(): Boolean = needsPermission()

    /** Looks up the system's location service that [isEnabled] asks. */
    fun prepare() {
        // Looked up only once. A null result from getSystemService leaves the field null, so the
        // next call tries again.
        if (manager == null) {
            // Throws when AppLifecycleManager.instance is still null.
            manager = requireNotNull(AppLifecycleManager.instance).context.getSystemService<LocationManager>()
        }
    }

    /** Whether the device's source of this type is switched on. */
    fun isEnabled(): Boolean {
        prepare()
        // Without the service, the source counts as switched off.
        val manager = manager ?: return false
        return when (this) {
            is FusedReaderType -> LocationManagerCompat.isLocationEnabled(manager)
            is GpsReaderType -> manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    /**
     * Prints as, for example, "GpsReaderType(accuracy=High)".
     */
    override fun toString(): String = "${javaClass.simpleName}(accuracy=$accuracy)"
}

/** Reads from the Play services fused location provider. */
class FusedReaderType(accuracy: LocationAccuracy) : ReaderType(accuracy)

/** Reads from the GPS provider of the platform's LocationManager. */
class GpsReaderType(accuracy: LocationAccuracy) : ReaderType(accuracy)
