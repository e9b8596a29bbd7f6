package app.location.reader

import android.Manifest
import android.os.Build
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import app.launch.AppLifecycleManager
import diagnostics.DiagnosticsLogger
import app.location.reader.DiagnosticsProvider
import factory.LocationClientFactory
import kotlinx.coroutines.launch
import location.LocationReader
import app.address.LatLng2
import app.address.Location2
import permissions.hasLocationPermission
import permissions.hasPermission
import app.network.LocationCache
import app.network.ProviderRegistry
import app.network.ServiceLifecycleObserver
import app.network.UserDataProvider
import util.Sets

/**
 * Manages the location reader across the lifecycle of the app.
 *
 * It evaluates whether location can be accessed and starts or stops the reader accordingly.
 */
class LocationReaderController(
    initialParams: LocationReaderParams,
    private val settings: LocationReaderSettings
) : LocationReader(), LocationReaderListener,
    DefaultLifecycleObserver, UserDataProvider, DiagnosticsProvider {

    companion object {
        var instance: LocationReaderController? = null
    }

    /**
     * Lookups that complete a read location (elevation, address, sea-level altitude).
     */
    val scope = LocationScope()

    /**
     * Creates the location client for given parameters.
     */
    private val lifecycleHelper = LocationClientFactory(this)

    /** The factory of this reader's location clients. */
    val clientFactory: LocationClientFactory
        get() = lifecycleHelper

    /**
     * The location client.
     */
    var client = lifecycleHelper.create(initialParams)

    /** The client's last read location, or null before the first fix. */
    val currentLocation: Location2?
        get() = client.lastLocation

    /**
     * Registered listeners.
     */
    private val listeners = Sets.newSet<LocationReaderListener>()

    /**
     * Current location request parameters.
     */
    var params = initialParams

    /**
     * Current state of this class.
     */
    var state = LocationReaderState.Stopped
        private set

    /**
     * Whether client wishes the updates to be resumed.
     */
    private val updatesResumed = true

    /**
     * Background services known to the library.
     */
    val backgroundServices = ServiceLifecycleObserver()

    override suspend fun getDiagnostics(): Map<String, Any?> {
        return mapOf(
            "LocationReaderState" to state.name,
            "HasLocationBackgroundService" to backgroundServices.observers.isNotEmpty(),
            "ReaderParams" to params,
            "UpdatesResumed" to updatesResumed,
            "HasAltitudeApi" to (client.lastLocation?.altitude != null),
            "MLastReadLocation" to client.lastLocation,
        )
    }

    init {
        val manager = requireNotNull(AppLifecycleManager.instance)
        // Registering in init means evaluateState runs on each resume and pause for the app's
        // whole lifetime; this observer is never removed.
        manager.processLifecycle.lifecycle.addObserver(this)

        // Register with the diagnostics logger.
        DiagnosticsLogger.instance.registerProvider(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Nothing.
    }

    override fun onStart(owner: LifecycleOwner) {
        // Nothing.
    }

    override fun onResume(owner: LifecycleOwner) {
        evaluateState()
    }

    override fun onPause(owner: LifecycleOwner) {
        evaluateState()
    }

    /**
     * A listener's state change re-runs evaluation, so a state set here can feed back into this
     * controller. A failed start is only reported; the next resume or start action retries it.
     */
    override fun onStateChanged(state: LocationReaderState) {
        if (state == LocationReaderState.FailedToStart) {
            setState(state)
            return
        }
        evaluateState()
    }

    override fun onLocationChanged(location: Location2) {
        listeners.forEach { it.onLocationChanged(location) }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Nothing.
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Nothing.
    }

    /**
     * Evaluate the state of the client and set correct response.
     */
    override fun evaluateState() {
        val manager = requireNotNull(AppLifecycleManager.instance)
        val currentState = client.state
        val runInBackground = params.runInBackground
        val needsPermission = params.type.needsPermission()
        params.type.prepare()

        // The app is not resumed and no background service keeps the updates needed.
        val inBackground =
            !requireNotNull(AppLifecycleManager.instance).processLifecycle.lifecycle.currentState
                .isAtLeast(Lifecycle.State.RESUMED) && backgroundServices.observers.isEmpty()

        val context = manager.context
        if (needsPermission && !context.hasLocationPermission()) {
            if (currentState != LocationReaderState.Stopped) {
                client.stop()
            }

            setState(LocationReaderState.NoPermission)
            return
        }

        // Background permission is missing while updates should run in background.
        val shouldRequestBackgroundPermission: Boolean =
            if (needsPermission) {
                val hasBackgroundPermission =
                    if (Build.VERSION.SDK_INT >= 29) {
                        context.hasLocationPermission() &&
                            context.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    } else {
                        context.hasLocationPermission()
                    }
                // Background permission is only demanded when updates should run in background and
                // the app is actually in background; before API 29 foreground permission suffices.
                !hasBackgroundPermission && runInBackground && inBackground
            } else {
                false
            }
        if (shouldRequestBackgroundPermission) {
            if (currentState != LocationReaderState.Stopped) {
                client.stop()
            }

            setState(LocationReaderState.NoBackgroundPermission)
            return
        }

        // Start updates if supposed to resume and either allowed in background or in foreground.
        if (updatesResumed && (runInBackground || !inBackground)) {
            // Syncs the reported state with the client's own state before deciding whether to
            // start; setState ignores an unchanged value.
            setState(currentState)

            // FailedToStart is retried on each evaluation, but not on the client's own report of
            // it, so a client that cannot start is not restarted without end.
            if (currentState == LocationReaderState.Stopped ||
                currentState == LocationReaderState.FailedToStart
            ) {
                client.start()
                // startWhenReady calls evaluateState again, which may call setState and notify
                // listeners; their onStateChanged can re-enter this method.
                if (client.state != LocationReaderState.FailedToStart) {
                    requireNotNull(AppLifecycleManager.instance).processLifecycle.lifecycleScope.launch {
                        startWhenReady {
                            client.fetchLocation()
                        }
                    }
                }
            }
        } else {
            if (currentState != LocationReaderState.Stopped) {
                client.stop()
            }
            setState(LocationReaderState.Stopped)
        }
    }

    override fun onStartAction() = evaluateState()

    /** As [logConfiguration]. */
    fun dumpConfiguration() = logConfiguration()

    /**
     * Log considered configuration for client's activity.
     */
    fun logConfiguration() {
        // The when must cover every reader type to compile as an expression; a new type needs a
        // branch here.
        val type = when (params.type) {
            is FusedReaderType -> {
                "Fused"
            }

            is GpsReaderType -> {
                "Gps"
            }
        }

        DiagnosticsLogger.instance.logValue(type, "LocationReaderType")
        DiagnosticsLogger.instance.logValue(params.minTimeInterval, "MinTimeInterval")
        DiagnosticsLogger.instance.logValue(params.minDistanceInterval, "MinDistanceInterval")
    }

    /**
     * Log current state of [LocationReaderController].
     */
    fun logCurrentState() {
        Log.d(
            "halo_location_lib",
            arrayOf<Any>("LocationReaderState=${state.name}").joinToString(", ")
        )
    }

    /**
     * Add a listener to state change events.
     */
    fun addListener(onChangeListener: LocationReaderListener) {
        listeners.add(onChangeListener)
    }

    /**
     * Runs [block] once the state allows it; returns null without permission.
     */
    suspend fun <T> startWhenReady(block: suspend () -> T): T? {
        // Always evaluate latest state first.
        evaluateState()

        if (state == LocationReaderState.NoPermission) {
            return null
        }

        // Suspends until the lifecycle is at least STARTED, then runs the block without
        // re-checking permission.
        if (state == LocationReaderState.NoBackgroundPermission) {
            // Wait until the app is at least started again.
            requireNotNull(AppLifecycleManager.instance).processLifecycle.lifecycle.withStarted { }
        }

        return block()
    }

    /**
     * Remove a registered listener.
     */
    fun removeListener(onChangeListener: LocationReaderListener) {
        // Persisting happens on every removal, whether or not the listener was registered.
        listeners.remove(onChangeListener)

        // Persist pending last locations of all stores.
        for ((_, value) in ProviderRegistry.providers) {
            // The cast throws ClassCastException if any registered store is not a LocationCache.
            val store = value as LocationCache
            val pending = store.cachedEntry
            // Each fresh value is written once; stale stays true afterwards until the next store().
            if (pending == null || store.stale) {
                continue
            }
            store.stale = true
            val editor = LocationCache.getPreferences().edit()
            val prefix = store.prefix
            editor.putBoolean(prefix + "hasData", true)
            val coordinates = pending.second as LatLng2
            editor.putFloat(prefix + "latitude", coordinates.latitude.toFloat())
            editor.putFloat(prefix + "longitude", coordinates.longitude.toFloat())
            // Values are stored as Float, so coordinates lose precision beyond about seven
            // significant digits.
            editor.putFloat(prefix + "data", (pending.first as Double).toFloat())
            // apply writes asynchronously; the in-memory preferences update immediately but a disk
            // failure is not reported.
            editor.apply()
        }
    }

    /**
     * Set state of this class.
     */
    fun setState(newState: LocationReaderState) {
        // Equal states return early, so listeners see only actual transitions and repeated
        // evaluations log nothing.
        if (state == newState) {
            return
        }

        state = newState

        // Log the change.
        logCurrentState()

        // Notify listeners.
        for (listener in listeners) {
            listener.onStateChanged(newState)
        }
    }
}
