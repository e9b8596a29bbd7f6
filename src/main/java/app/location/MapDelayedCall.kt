/*
 * Suspends ten milliseconds in the calling coroutine, then opens the given marker's info window.
 */
package app.location

import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MapDelayedCall(private val marker: Marker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(10L)
        marker.showInfoWindow()
    }
}
