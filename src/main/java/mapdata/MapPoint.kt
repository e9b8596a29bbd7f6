package mapdata

import app.address.LatLng2
import app.location3.LocationInfo

/** A location shown on the map as a marker. */
class MapPoint(@JvmField val info: LocationInfo) {

    /** Where the point lies on the map. */
    fun location(): Place = Place(info.timeInfo.latLng)

    /** The place of a map point. */
    class Place(@JvmField val coordinates: LatLng2)
}
