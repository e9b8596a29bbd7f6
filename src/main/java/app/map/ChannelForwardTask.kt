package app.map

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl

/**
 * Loads from the repository source and publishes the result as the loaded data.
 */
internal suspend fun MapViewModelImpl.ChannelForwardTask() {
    loadedData.i(repository.source.load())
}
