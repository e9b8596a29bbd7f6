/*
 * Resumes the suspended coroutine with the GoogleMap once the map is ready, connecting the
 * callback to the waiting coroutine.
 */
package com.quanoria.android.apps.gps.altitude.elevation.model.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MapReadyCallback(
    private val continuation: Continuation<GoogleMap>
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        continuation.resume(googleMap)
    }
}
