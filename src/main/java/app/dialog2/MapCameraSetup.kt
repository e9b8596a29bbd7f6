package app.dialog2

import android.os.RemoteException
import app.location.CallbackDispatcher
import app.address.LatLng2
import com.google.android.gms.maps.model.CameraPosition
import ra.p_2
import ob.y_2
import hb.a_2
import ub.b_2
import maps.MapViewFragment as h_2
import com.google.android.gms.maps.GoogleMap as c_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import maps.MapViewFragment

/**
 * Waits for the map to be ready, then applies the camera from the fragment arguments and the
 * location and UI settings, in that order.
 */
internal suspend fun setupMapCamera(
    mapFragment: MapZoomDialogFragment,
    mapView: h_2
) {
    val map: c_2 = suspendCancellableCoroutine { cont ->
        val callback = CallbackDispatcher(1, cont)
        p_2.r("getMapAsync must be called on the main thread.")
        // Before the map view exists the callback is queued and the coroutine stays suspended
        // until it is delivered.
        mapView.getMapAsync(callback)
    }

    // A detached fragment abandons setup after the map arrives, so the map is never stored on it.
    val ctx = mapFragment.context ?: return
    mapFragment.map = map
    val bundle = mapFragment.requireArguments()
    // Both "latLng" and "zoom" are required arguments; a missing or mistyped value throws instead
    // of using a default.
    val init = bundle.get("latLng") as? LatLng2 ?: throw IllegalArgumentException(
        "Bundle.getValue(latLng) returned null".toString())
    val position = y_2.d0(init)
    val zoom = bundle.get("zoom") as? Float
        ?: throw IllegalArgumentException("Bundle.getValue(zoom) returned null".toString())
    // Bearing and tilt are fixed at zero, so only position and zoom come from the arguments.
    val defaultCameraPosition = a_2.V(CameraPosition(position, zoom, 0.0f, 0.0f))
    map.moveCamera(defaultCameraPosition)
    val locationSource = mapFragment.locationSource
    // Each setting is applied to the map and its UI settings.
    try {
        map.setLocationSource(locationSource)
        // The my-location layer is turned on only when the permission check passes.
        if (mapFragment.zoomController.permissionChecker?.arePermissionsGranted() == true) {
            map.isMyLocationEnabled = true
        }
        if (a_2.Q(ctx)) {
            map.setMapStyle(b_2.r0(ctx))
        }
        // The zoom is picked with the slider, so the map only pans.
        map.uiSettings.isZoomGesturesEnabled = false
        map.uiSettings.isScrollGesturesEnabled = true
        map.uiSettings.isTiltGesturesEnabled = false
        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
    } catch (e: RemoteException) {
        // Any RemoteException from these transactions is rethrown wrapped, so none fail silently.
        throw RuntimeException(e)
    }
}

/** [setupMapCamera] as the job MapZoomDialogFragment launches in its lifecycle scope. */
class MapSetupCoroutine(
    private val fragment: MapZoomDialogFragment,
    private val mapView: MapViewFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setupMapCamera(fragment, mapView)
}
