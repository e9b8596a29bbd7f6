package app.map

import androidx.lifecycle.withStarted
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment

class MapFragmentStarter(private val fragment: MapFragment) {
    /**
     * Suspends until the fragment is at least STARTED, so the map is updated only while visible.
     */
    suspend fun start() {
        fragment.lifecycle.withStarted {
            fragment.updateMap(false)
        }
    }
}
