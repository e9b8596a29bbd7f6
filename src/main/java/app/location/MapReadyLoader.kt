/*
 * Suspends until the map view supplies its map, then configures that map from the controller and
 * calls its onMapLoaded. The getMapAsync callback resumes the coroutine, so setup runs only once a
 * map exists. The controller provides permission state, adapters, listeners, location source and
 * map type, and it receives the map before any setting is applied.
 */
package app.location

import android.annotation.SuppressLint
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import mapstyle.nightMapStyle
import display.NavigationUtils.isNightMode

class MapReadyLoader(
    private val controller: MapController,
    private val mapView: MapView,
) : suspend (CoroutineScope) -> Unit {
    /** The form the map screen launches; the launch hands in its own continuation. */
    constructor(controller: MapController, mapView: MapView, completion: Continuation<*>?) : this(controller, mapView)

    @SuppressLint("MissingPermission")
    override suspend fun invoke(scope: CoroutineScope) {
        val map = suspendCoroutine<GoogleMap> { continuation ->
            mapView.getMapAsync { continuation.resume(it) }
        }
        // With no fragment or no context, setup ends here, before the controller receives the map.
        val context = controller.fragment?.context ?: return
        controller.map = map
        // The my-location layer turns on only when permissions are granted; a null checker leaves
        // it off.
        if (controller.permissionChecker?.arePermissionsGranted() == true) {
            map.isMyLocationEnabled = true
        }
        map.setInfoWindowAdapter(controller.infoWindowAdapter)
        map.setLocationSource(controller.locationSource)
        with(map.uiSettings) {
            isCompassEnabled = true
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
        }
        map.setOnMarkerClickListener(controller)
        map.setOnInfoWindowClickListener(controller)
        map.setOnMapLongClickListener(controller)
        if (isNightMode(context)) {
            map.setMapStyle(nightMapStyle(context))
        }
        // Chooses by enum position, so the first four constants must keep this order; for example,
        // ordinal 2 gives terrain.
        map.mapType = when (controller.mapType.ordinal) {
            0 -> GoogleMap.MAP_TYPE_NORMAL
            1 -> GoogleMap.MAP_TYPE_SATELLITE
            2 -> GoogleMap.MAP_TYPE_TERRAIN
            3 -> GoogleMap.MAP_TYPE_HYBRID
            else -> throw NoWhenBranchMatchedException()
        }
        controller.onMapLoaded()
    }
}
