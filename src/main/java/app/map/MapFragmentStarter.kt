package app.map

import androidx.lifecycle.withStarted
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MapFragmentStarter(private val fragment: MapFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the map screen launches; the launch hands in its own continuation. */
    constructor(fragment: MapFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * Suspends until the fragment is at least STARTED, so the map is updated only while visible.
     */
    suspend fun start() {
        fragment.lifecycle.withStarted {
            fragment.updateControlsState(false)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = start()
}
