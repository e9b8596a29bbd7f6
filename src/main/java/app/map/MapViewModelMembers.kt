/*
 * Exposes the map view model's event flow under the refresh name, plus an emit helper that never
 * suspends.
 */
package app.map

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import kotlinx.coroutines.flow.MutableSharedFlow

// The map view model's parts under the names its tasks use.

/** Requests to refresh the map screen, sent after a new fix has come in. */
@Suppress("UNCHECKED_CAST")
internal val MapViewModelImpl.refreshFlow: MutableSharedFlow<Unit>
    get() = uiEvents as MutableSharedFlow<Unit>

/** Emits [value] without suspending the caller; with no collector waiting it is dropped. */
internal fun <T> MutableSharedFlow<T>.post(value: T) {
    // The Boolean result is ignored, so a value that cannot be emitted at once is lost without
    // notice.
    tryEmit(value)
}
