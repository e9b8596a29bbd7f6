package app.location.reader

import kotlin.time.Duration

/**
 * What the location reader reads from and how often: the [provider], the minimum time between
 * updates as a [Duration]'s raw value ([interval]) and the minimum distance between updates in
 * metres.
 */
data class LocationConfig @JvmOverloads constructor(
    val provider: LocationProvider,
    val interval: Long,
    val minDistanceInterval: Double,
    val runInBackground: Boolean = false,
) {
    /** The kind of reader that [provider] selects. */
    val type: ReaderType =
        if (provider is PlatformProvider) GpsReaderType(provider.accuracy) else FusedReaderType(provider.accuracy)

    /** The minimum time between updates. */
    val minTimeInterval: Duration
        get() = Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, interval) as Duration

    /** The reader type, asked by the app whether the device's source it reads from is switched on. */
    val gpsEnabled: ReaderType
        get() = type

    /** The reader type; its [ReaderType.isSatisfied] tells whether location access is asked for. */
    val extra: ReaderType
        get() = type
}

/** The parameters the reader runs with. */
typealias LocationReaderParams = LocationConfig

/** What the app hands the reader to build its location clients. */
typealias LocationReaderSettings = location.LocationClientFactory
