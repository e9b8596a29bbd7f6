/*
 * The contract of a location reader. Listeners registered with addListener receive each location
 * through onLocationChanged and each state change through onStateChanged. setConfig chooses the
 * source, as a Type, together with the time and distance limits between updates, and
 * requestLatestLocation reads one location on demand. checkGpsSignal has a default body that only
 * calls requestLatestLocation, so implementers override it only when a GPS check must differ.
 * Config is a data class and compares all four fields. Mocked, Fused and Bluetooth are plain
 * classes compared by identity, while Gps is one shared object.
 */
package repository

import app.location3.LocationInfo

/**
 * A location reader: delivers the locations of its source to its listeners and tells them how
 * far it got in reading (permission, start, failure).
 */
interface ConnectivityRepository {

    /** The last location read, or null before the first one. */
    val lastLocation: LocationInfo?

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    /** Reads one location now; null when it cannot be read (no permission). */
    suspend fun requestLatestLocation(): LocationInfo?

    /** Reads from the source and at the rates that [config] names from now on. */
    fun setConfig(config: Config)

    /** Whether a GPS fix can be had: the location read now, or null without one. */
    suspend fun checkGpsSignal(): LocationInfo? = requestLatestLocation()

    /** Receives the locations the reader delivers and the changes of its state. */
    interface Listener {
        fun onLocationChanged(location: LocationInfo)

        // Receives each move between the State values below, including the failure states.
        fun onStateChanged(state: State)
    }

    /** How far the reader got: reading, starting, stopped, or why it cannot read. */
    enum class State {
        /**
         * States that describe progress come first; the last three name a reason the reader cannot
         * read.
         */
        Running,
        Connecting,
        Stopped,
        NoPermission,
        NoBackgroundPermission,
        FailedToStart,
    }

    /** The source the reader reads from. */
    sealed class Type {
        /** Locations that the app supplies itself, with no device source. */
        class Mocked : Type()

        /** The Play services fused location provider. */
        class Fused : Type()

        /** The GPS provider of the platform's LocationManager. */
        object Gps : Type()

        /** An outside receiver connected over Bluetooth. */
        class Bluetooth : Type()
    }

    /**
     * What to read from ([type]), the least time in milliseconds and the least distance in metres
     * between two locations, and whether reading goes on while the app is in the background.
     */
    data class Config(
        val type: Type,
        val minTime: Long,
        val minDistance: Float,
        val backgroundAllowed: Boolean,
    )

    /** What the app hands the reader to make its location clients with. */
    interface ProviderFactory
}
