/*
 * LocationProvider is a base class for location sources. Subclasses supply start, stop, the
 * enabled check, the last location and the settings. The base converts raw Locations into
 * Location2 fixes, using the most recent satellite info, and caches the result in lastFix. Each
 * fix and each state change is forwarded to the listener. setState drives listener registration:
 * when the state changes while enabled, it adds NMEA and GNSS status listeners, each at most once;
 * when it changes while not enabled, it removes them. GGA sentences feed the ellipsoid height
 * source. Work is launched on the process lifecycle scope.
 */
package app.location2

import android.content.Context
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.location.OnNmeaMessageListener
import android.os.Build
import android.os.Handler
import androidx.core.content.getSystemService
import androidx.core.location.LocationManagerCompat
import app.address.Location2
import app.address.SatelliteInfo
import app.address.SourceInfo
import app.geo.LegacyNmeaListenerAdapter
import app.geo.NmeaMessageListenerAdapter
import app.geo.StatusCallback
import app.height.HeightSink
import app.height.HeightSource
import app.launch.AppLifecycleManager
import app.location.reader.LocationReaderListener
import app.location.reader.LocationReaderState
import app.locationutil.nullIfAltitudeInvalid
import app.locationutil.nullIfNaN
import app.locationutil.toLocation2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nmea.GgaData
import permissions.hasLocationPermission

abstract class LocationProvider(private val onChangeListener: LocationReaderListener) {

    abstract fun start()
    abstract fun stop()
    abstract fun isEnabled(): Boolean
    protected abstract suspend fun getLastLocation2(): Location?
    protected abstract fun getSettings(): SourceInfo
    /**
     * Holds either the API 24+ adapter or the legacy one, so its type is Any. Removal tells the
     * two apart by a type check.
     */
    private var nmeaListener: Any? = null
    private var gpsStatusListener: StatusCallback? = null
    var lastFix: Location2? = null
    /**
     * Passed as geoid into every conversion. It is set by GNSS status callbacks and, while not
     * enabled, by GGA sentences.
     */
    private var geoid: SatelliteInfo? = null
    /**
     * This is evaluated at construction, so AppLifecycleManager.instance must already be set or
     * the constructor throws IllegalArgumentException.
     */
    protected val scope = requireNotNull(AppLifecycleManager.instance).processLifecycle.lifecycleScope

    // Converts the last known location into a fix; keeps the previous fix when none can be made.
    suspend fun requestFix(): Location2? {
        val loc = getLastLocation2() ?: return lastFix
        val result = loc.nullIfNaN().getOrNull() ?: return lastFix
        // Only a successful conversion replaces lastFix and notifies the listener. Otherwise the
        // old fix is returned and nobody is notified.
        return result.toLocation2(getSettings(), geoid = geoid)?.also {
            lastFix = it
            onChangeListener.onLocationChanged(it)
        } ?: lastFix
    }

    /** The last fix delivered, or null before the first one. */
    val lastLocation: Location2? get() = lastFix

    /** Reads the current location, as [requestFix]. */
    suspend fun fetchLocation(): Location2? = requestFix()

    /**
     * This returns immediately, because conversion runs in a launched coroutine, so lastFix
     * changes later. Unlike requestFix, it also drops fixes that nullIfAltitudeInvalid rejects.
     */
    fun onLocation(location: Location?) {
        val result = location?.nullIfNaN()?.getOrNull() ?: return
        requireNotNull(AppLifecycleManager.instance).processLifecycle.lifecycleScope.launch {
            val detail = result.toLocation2(getSettings(), geoid = geoid)
            val maybeValidDetail = detail?.nullIfAltitudeInvalid()
            if (maybeValidDetail != null) {
                lastFix = maybeValidDetail
                onChangeListener.onLocationChanged(maybeValidDetail)
            }
        }
    }

    /** Location available or not sets Running or Connecting; what arrives after stopping is ignored. */
    fun onAvailability(available: Boolean) {
        if (state != LocationReaderState.Stopped) {
            setState(if (available) LocationReaderState.Running else LocationReaderState.Connecting)
        }
    }

    /**
     * Both blocks below run only when the state actually differs. Setting the same state again
     * changes nothing else.
     */
    fun setState(c: LocationReaderState) {
        val changed = state != c
        state = c

        // Entering Running with no fix yet starts an immediate read, so the listener gets a
        // location without waiting for the next update.
        if (changed && c == LocationReaderState.Running && lastFix == null) {
            scope.launch { requestFix() }
        }

        if (changed) {
            onChangeListener.onStateChanged(c)

            // The null checks keep each listener registered at most once. A change while not
            // enabled removes both.
            if (isEnabled()) {
                if (nmeaListener == null) {
                    val context = this.context
                    val adapter = NmeaListenerAdapter(this)
                    // A failed registration leaves the listener unset.
                    nmeaListener = runCatching {
                        // A missing permission, a missing LocationManager or a false return from
                        // addNmeaListener all become a failure. The field then stays null, and the
                        // next change retries.
                        require(context.hasLocationPermission())
                        val manager = requireNotNull(context.getSystemService<LocationManager>())
                        // API 24 added the OnNmeaMessageListener overload that takes a Handler.
                        // Older versions take GpsStatus.NmeaListener.
                        if (Build.VERSION.SDK_INT >= 24) {
                            val listener = NmeaMessageListenerAdapter(adapter)
                            require(manager.addNmeaListener(listener, Handler(context.mainLooper)))
                            listener
                        } else {
                            val listener = LegacyNmeaListenerAdapter(adapter)
                            require(manager.addNmeaListener(listener))
                            listener
                        }
                    }.getOrNull()
                }

                if (gpsStatusListener == null) {
                    val context = this.context
                    // This check is not wrapped, so a missing permission throws out of setState
                    // after onStateChanged has already run.
                    require(context.hasLocationPermission())
                    val manager = requireNotNull(context.getSystemService<LocationManager>())
                    // Each status change hands on its satellite counts, then re-reads the last
                    // location; if that yields nothing, the previous fix is sent again.
                    val callback = StatusCallback { satelliteInfo ->
                        onSatelliteInfoChanged(satelliteInfo as SatelliteInfo)
                        val last = lastFix

                        if (last != null) {
                            scope.launch {
                                onChangeListener.onLocationChanged(
                                    requestFix() ?: last
                                )
                            }
                        }
                    }
                    // If registration returns false the field stays null, so a later change while
                    // enabled tries again.
                    gpsStatusListener = if (LocationManagerCompat.registerGnssStatusCallback(manager, callback, Handler(context.mainLooper)))
                        callback
                    else null
                }
            } else {
                stopNmeaListening()
            }
        }
    }


    protected val context: Context get() = requireNotNull(AppLifecycleManager.instance).context

    fun onGgaSentence(gga: GgaData) {
        // The altitude is recorded with the sentence's timestamp whether or not the provider is
        // enabled. The height source must also be a HeightSink, or the cast throws.
        gga.altitude?.toDouble()?.let { (heightAboveEllipsoid as HeightSink).setHeight(it, gga.timeStamp) }

        // GGA satellite info replaces geoid only while not enabled. While enabled, the GNSS status
        // callback sets it instead.
        if (!isEnabled()) {
            gga.satelliteInfo?.let {
                geoid = it
            }
        }
    }

    /** Takes the satellite counts that a GNSS status gives, for the fixes read after it. */
    fun onSatelliteInfoChanged(satelliteInfo: SatelliteInfo) {
        geoid = satelliteInfo
    }

    /**
     * The removal overload is chosen by the stored listener's type, and a null listener matches
     * neither branch. Both fields are cleared afterwards, so the next enabled state change
     * registers new listeners.
     */
    fun stopNmeaListening() {
        val listener = nmeaListener
        val manager = requireNotNull(context.getSystemService<LocationManager>())
        if (Build.VERSION.SDK_INT >= 24 && listener is OnNmeaMessageListener) {
            manager.removeNmeaListener(listener)
        } else if (listener is GpsStatus.NmeaListener) {
            manager.removeNmeaListener(listener)
        }
        nmeaListener = null
        val callback = gpsStatusListener
        if (callback != null) {
            LocationManagerCompat.unregisterGnssStatusCallback(
                requireNotNull(context.getSystemService<LocationManager>()),
                callback
            )
        }
        gpsStatusListener = null
    }

    /**
     * Starts as Stopped and changes only through setState. While it is Stopped, onAvailability
     * does nothing.
     */
    var state = LocationReaderState.Stopped
        private set

    val heightAboveEllipsoid = HeightSource.create("heightAboveWS84Ellipsoid")
}
