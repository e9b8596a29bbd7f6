/*
 * Rebuilds a saved location from its table row. Epoch milliseconds become instants again, and the
 * stored provider text becomes a source again.
 */
package app.mappers

import app.address.Altitude
import app.address.Coordinates
import app.address.LatLng2
import app.address.SatelliteInfo
import app.geometry.CrashLogger
import app.location3.LocationAddress
import app.location3.LocationData
import app.location3.LocationDetail
import app.location3.MediaSource
import kotlinx.datetime.Instant

/** The saved location that a table row holds; the reverse of [toLocationData]. */
fun LocationData.toLocationDetail(): LocationDetail {
    // The coordinate part: position, read instant, horizontal accuracy, and the source rebuilt
    // from the stored text.
    val coordinate = Altitude(
        LatLng2(latitude, longitude),
        Instant.fromEpochMilliseconds(locationReadDate),
        horizontalAccuracy,
        CrashLogger.toSource(rawProvider),
    )
    // Satellite info is rebuilt only when both counts were stored; a single count on its own is
    // dropped.
    val satellites = if (numberOfSatellites != null && numberOfUsedSatellites != null) {
        SatelliteInfo(numberOfSatellites, numberOfUsedSatellites)
    } else {
        null
    }
    // The row always has a save date, so the rebuilt save date is never null. The altitude is
    // rebuilt only when one was stored, and its accuracy may still be null.
    return LocationDetail(
        id,
        name,
        MediaSource(clearPhotoPath, cloudClearPhotoName),
        MediaSource(photoPath, cloudPhotoName),
        synced,
        Instant.fromEpochMilliseconds(saveDate),
        tags,
        notificationRadius,
        satellites,
        coordinate,
        altitude?.let { Coordinates(it, altitudeAccuracy) },
        altitudeApi,
        LocationAddress(cityPostcode, state, country, streetWithHouseNumber),
    )
}
