package app.map

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Waits 100 ms before posting one refresh signal.
 */
internal suspend fun MapViewModelImpl.DelayedRefresh() {
    delay(100.milliseconds)
    refreshFlow.post(Unit)
}
