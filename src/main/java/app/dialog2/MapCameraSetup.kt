package app.dialog2

import android.os.RemoteException
import app.location.CallbackDispatcher
import app.address.LatLng2
import com.google.android.gms.maps.model.CameraPosition
import ra.p_2
import ob.y_2
import hb.a_2
import ub.b_2
import tb.g_2
import qb.d_2
import sb.h_2
import sb.r_2
import sb.n_2
import sb.c_2
import kotlinx.coroutines.suspendCancellableCoroutine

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
        val mapFrag = mapView.r1
        val delegate = mapFrag.a
        // Before the delegate exists the callback is queued and the coroutine stays suspended
        // until it is delivered.
        if (delegate != null) {
            (delegate as n_2).d(callback)
        } else {
            mapFrag.h.add(callback)
        }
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
    map.c(defaultCameraPosition)
    val mapDelegate = map.a
    val locationSource = mapFragment.locationSource
    // Each setting is sent as a raw binder transaction on the delegate.
    try {
        val sourceBinder = r_2(locationSource)
        val t2 = mapDelegate.B3()
        d_2.c(t2, sourceBinder)
        mapDelegate.g4(t2, 24)
        // This transaction is sent only when the permission check passes; otherwise it is skipped.
        if (mapFragment.locationPermissionHandler.hasPermission()) {
            val t3 = mapDelegate.B3()
            t3.writeInt(1)
            mapDelegate.g4(t3, 22)
        }
        if (a_2.Q(ctx)) {
            map.d(b_2.r0(ctx))
        }
        val uiDelegate5 = map.b().b as g_2
        val t5 = uiDelegate5.B3()
        t5.writeInt(0)
        uiDelegate5.g4(t5, 5)
        val uiDelegate4 = map.b().b as g_2
        val t4 = uiDelegate4.B3()
        t4.writeInt(1)
        uiDelegate4.g4(t4, 4)
        val uiDelegate6 = map.b().b as g_2
        val t6 = uiDelegate6.B3()
        t6.writeInt(0)
        uiDelegate6.g4(t6, 6)
        val uiDelegate7 = map.b().b as g_2
        val t7 = uiDelegate7.B3()
        t7.writeInt(0)
        uiDelegate7.g4(t7, 7)
        val uiDelegate3 = map.b().b as g_2
        val t8 = uiDelegate3.B3()
        t8.writeInt(0)
        uiDelegate3.g4(t8, 3)
    } catch (e: RemoteException) {
        // Any RemoteException from these transactions is rethrown wrapped, so none fail silently.
        throw s2.b0_2(e)
    }
}
