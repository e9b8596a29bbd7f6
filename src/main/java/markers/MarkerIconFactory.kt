/*
 * Stateless: the hue depends only on whether the item is a MapPoint, so one instance can serve
 * every marker.
 */
package markers

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import items.MapItem
import items.MapPoint

/** Picks the marker icon of a map item: points in red, any other item in azure. */
class MarkerIconFactory {
    fun iconFor(item: MapItem): BitmapDescriptor =
        BitmapDescriptorFactory.defaultMarker(
            if (item is MapPoint) BitmapDescriptorFactory.HUE_RED else BitmapDescriptorFactory.HUE_AZURE
        )
}
