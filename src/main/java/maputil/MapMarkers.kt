/*
 * Extension helpers that turn the app's coordinates into the Maps library's LatLng and place a
 * default-pin marker for a map point, azure when it is selected and red otherwise.
 */
package maputil

import app.address.LatLng2
import app.location3.LocationDetail
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import mapdata.MapPoint

/** The same point as the map library's [LatLng]. */
fun LatLng2.toLatLng(): LatLng = LatLng(latitude, longitude)

/** Adds a marker for [point]; the selected point's marker is tinted so that it stands out. */
fun GoogleMap.addPointMarker(point: MapPoint, selected: Boolean): Marker {
    val options = MarkerOptions()
        .position(point.location().coordinates.toLatLng())
        // A saved location's marker is titled with its name, which its info window shows.
        .title((point.info as? LocationDetail)?.name)
        .icon(
            if (selected) BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)
            else BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)
        )
    // addMarker can return null; requireNotNull turns that into an IllegalArgumentException with
    // this message instead of handing null back.
    return requireNotNull(addMarker(options)) { "The map refused the marker" }
}
