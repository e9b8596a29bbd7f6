/*
 * Flattens a saved location into its table row, field by field, in the order the row constructor
 * expects.
 */
package app.mappers

import app.address.StringHolder
import app.location3.LocationData
import app.location3.LocationDetail

/**
 * The table row of a saved location: photos as local path and cloud name, the position, its read
 * date and source name, the altitude and its accuracy, the address and the satellite counts.
 */
fun LocationDetail.toLocationData(): LocationData {
    // The read date is stored as epoch milliseconds; it also fills in for a missing save date.
    val readDate = coordinate.readDate.toEpochMilliseconds()
    // Kept in a local so it can be both type-checked and cast where the source name is chosen.
    val source = coordinate.provider
    // The arguments are positional, so their order must match the row constructor exactly. A null
    // saveDate is stored as the read date, so the row always has one.
    return LocationData(
        id,
        name,
        photoPath.local,
        photoPath.cloud,
        clearPhotoPath.local,
        clearPhotoPath.cloud,
        synced,
        coordinate.latLng.latitude,
        coordinate.latLng.longitude,
        saveDate?.toEpochMilliseconds() ?: readDate,
        readDate,
        altitude?.value,
        altitude?.accuracy,
        altitudeApi,
        coordinate.accuracy,
        address.cityPostcode,
        address.state,
        address.country,
        address.streetWithHouseNumber,
        // A Bluetooth receiver is stored under its device name, any other source as it prints itself.
        if (source is StringHolder) source.deviceName else source.toString(),
        satelliteInfo?.numberOfSatellites,
        satelliteInfo?.numberOfUsedSatellites,
        tags,
        notificationRadius,
    )
}
