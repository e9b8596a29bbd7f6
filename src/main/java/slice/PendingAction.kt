@file:JvmName("PendingAction")

package slice

import android.location.Address
import android.location.Location
import app.address.Location2
import app.address.SatelliteInfo
import app.address.SourceInfo
import app.geo.LocationSnapshotBuilder

/**
 * A full location snapshot (address, corrected altitude, elevation) of a plain location from the
 * given source.
 */
suspend fun createLocation(
    location: Location,
    source: SourceInfo,
    address: Address? = null,
    satellites: SatelliteInfo? = null,
): Location2 = LocationSnapshotBuilder(address, location, source, satellites)
