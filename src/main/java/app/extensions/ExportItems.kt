/*
 * Flattens a saved location into the positional LocationEntry used for export. Each nested value
 * is copied, and safe calls turn a missing photo, altitude, address or satellite block into nulls.
 */
package app.extensions

import app.address.StringHolder
import app.fileimport.LocationEntry
import app.location3.LocationDetail
import kotlinx.serialization.json.JsonNull

/** The entry a saved location is written as when it is exported. */
fun LocationDetail.toExportItem(): LocationEntry {
    val provider = coordinate.provider
    // The arguments are positional, so their order must match LocationEntry's constructor. The
    // last one is always JsonNull.
    return LocationEntry(
        coordinate.latLng.latitude,
        coordinate.latLng.longitude,
        name,
        photoPath?.local,
        photoPath?.cloud,
        clearPhotoPath?.local,
        clearPhotoPath?.cloud,
        saveDate,
        coordinate.readDate,
        altitude?.value,
        altitude?.accuracy,
        altitudeApi,
        coordinate.accuracy,
        address?.cityPostcode,
        address?.state,
        address?.country,
        address?.streetWithHouseNumber,
        // An external device is written by its name, every other source as it prints itself.
        if (provider is StringHolder) provider.deviceName else provider?.toString(),
        satelliteInfo?.numberOfSatellites,
        satelliteInfo?.numberOfUsedSatellites,
        tags,
        JsonNull,
    )
}
