/*
 * Assembles a Location2 snapshot from an Android Location. Fetcher, address and altitude work run
 * in parallel, while accuracy, speed and heading are read synchronously, then everything is
 * combined in one constructor call. All three child jobs share the controller's LocationScope and
 * the same LatLng2.
 */
package app.geo

import android.location.Address
import android.location.Location
import android.os.Build
import app.address.Altitude
import app.address.Coordinates
import app.address.LatLng2
import app.address.Location2
import app.address.SatelliteInfo
import app.address.SourceInfo
import app.location.reader.LocationReaderController
import app.location.reader.LocationScope
import kotlinx.datetime.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ob.CoroutineScopes

suspend fun LocationSnapshotBuilder(
    address: Address?,
    location: Location,
    usgsElevation: SourceInfo,
    userPreferenceUrl: SatelliteInfo?,
): Location2 = coroutineScope {
    // Throws IllegalArgumentException when no controller instance is set, before any child job
    // starts.
    val controller: LocationReaderController = requireNotNull(LocationReaderController.instance)
    val scope: LocationScope = controller.scope
    val coordinates = LatLng2(location.latitude, location.longitude)
    // All three jobs start together inside coroutineScope, so a failure in one cancels the others
    // and propagates out of this function.
    val fetcherDeferred = async { LocationFetcher(scope, coordinates) }
    val addressResolverDeferred = async { AddressResolver(scope, address, coordinates) }
    val altitudeAdjusterDeferred = async { AltitudeAdjuster(location, scope, coordinates) }
    val accuracy = if (location.hasAccuracy()) {
        location.accuracy.toDouble()
    } else null
    // Location.time is in epoch milliseconds.
    val time = Instant.fromEpochMilliseconds(location.time)
    val altitude = Altitude(
        coordinates,
        time,
        accuracy,
        usgsElevation,
    )
    val altitudeResult = altitudeAdjusterDeferred.await()
    val speed = if (location.hasSpeed()) {
        location.speed.toDouble()
    } else null
    // Same pattern as vertical accuracy: before API 26 the value is read from extras, defaulting
    // to 0 if that float is absent.
    val speedUncertainty =
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                location.hasSpeedAccuracy()
            } else CoroutineScopes.containsExtra(location, "speedAccuracy")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                location.speedAccuracyMetersPerSecond
            } else {
                location.extras?.getFloat("speedAccuracy") ?: 0F
            }.toDouble()
        } else null
    // A speed uncertainty without a speed reading is discarded.
    val speedResult = if (speed != null) {
        Coordinates(speed, speedUncertainty)
    } else null
    val heading = if (location.hasBearing()) {
        location.bearing.toDouble()
    } else null
    val headingUncertainty =
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                location.hasBearingAccuracy()
            } else CoroutineScopes.containsExtra(location, "bearingAccuracy")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                location.bearingAccuracyDegrees
            } else {
                location.extras?.getFloat("bearingAccuracy") ?: 0F
            }.toDouble()
        } else null
    val headingResult = if (heading != null) {
        Coordinates(heading, headingUncertainty)
    } else null
    // A failed fetch becomes null in the snapshot rather than an error.
    val fetcherResult = fetcherDeferred.await()
    val addressResolver = addressResolverDeferred.await()
    // Arguments are positional, so their order must match Location2's constructor.
    Location2(
        altitude,
        altitudeResult,
        fetcherResult.getOrNull(),
        speedResult,
        headingResult,
        addressResolver,
        userPreferenceUrl,
        location,
    )
}
