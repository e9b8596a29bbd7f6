/*
 * Interface between the map screen and a map controller: the screen passes a MapView and a
 * Delegate to initialize and pushes items and the selection in. Clicks on the map or on items come
 * back through the Delegate.
 */
package maps

import com.google.android.gms.maps.MapView
import items.MapItem
import items.MapPoint
import location.Coordinates

/** Drives the map of the map screen: its markers, camera and map type. */
interface MapManager {
    fun initialize(mapView: MapView, delegate: Delegate)

    fun setItems(points: List<MapPoint>, selectedPoint: MapItem?)

    fun setSelectedItem(item: MapItem?)

    fun cycleMapType()

    /** The drawable that shows the current map type. */
    fun getMapTypeIcon(): Int

    fun fitAllItems()

    fun moveToCurrentLocation()

    fun destroy()

    fun onCameraIdle()

    fun onMapIdle()

    /** Receives what the user does on the map. */
    interface Delegate {
        fun onMapClick(coordinates: Coordinates)

        fun onItemClick(item: MapItem)

        fun onItemLongClick(item: MapItem)
    }
}
