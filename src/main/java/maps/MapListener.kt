package maps

import app.address.LatLng2
import app.location3.LocationInfo

/** The map screen, as the map controller tells it of clicks on the map. */
interface MapListener {

    /** The marker showing [locationData] was tapped: its place becomes the selection. */
    fun onMarkerSelected(locationData: LocationInfo)

    /** The info window of the marker showing [locationData] was clicked. */
    fun onMarkerClicked(locationData: LocationInfo)

    /** The map was pressed long at [latLng]. */
    fun onMapLongClicked(latLng: LatLng2)
}
