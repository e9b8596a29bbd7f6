/*
 * Converts the app's coordinates into Google Maps positions and adds a marker for a map item,
 * taking its position, title and the icon that the factory gives for it; addMarker may return
 * null.
 */
package extensions

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import items.MapItem
import location.Coordinates
import markers.MarkerIconFactory

/**
 * Latitude goes first, as LatLng's constructor expects.
 */
fun Coordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

/** Adds a marker for the item at its position, titled with its title and drawn with its icon. */
fun GoogleMap.addItemMarker(item: MapItem, iconFactory: MarkerIconFactory): Marker? =
    addMarker(
        MarkerOptions()
            .position(item.location.coordinates.toLatLng())
            .title(item.title)
            .icon(iconFactory.iconFor(item))
    )
