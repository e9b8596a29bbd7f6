package maps

import app.location3.LocationInfo

/** The map screen, as the map controller tells it of clicks on the map. */
interface MapListener {

    /** The info window of the marker showing [locationData] was clicked. */
    fun onMarkerClicked(locationData: LocationInfo)
}
