/*
 * Four map types, each convertible to the matching GoogleMap int constant.
 */
package com.quanoria.android.apps.gps.altitude.elevation.model.map

import com.google.android.gms.maps.GoogleMap

/** The map types the map screen cycles through. */
enum class MapType {
    NORMAL,
    SATELLITE,
    TERRAIN,
    HYBRID;

    /**
     * The when is exhaustive, so adding a constant fails to compile until it gets a branch.
     */
    fun toGoogleMapType(): Int = when (this) {
        NORMAL -> GoogleMap.MAP_TYPE_NORMAL
        SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
        TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
        HYBRID -> GoogleMap.MAP_TYPE_HYBRID
    }
}
