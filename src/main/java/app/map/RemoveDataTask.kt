package app.map

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import app.location3.LocationDetail

/**
 * Deletes the item; on failure an error is shown and the selection is kept.
 */
internal suspend fun MapViewModelImpl.RemoveDataTask(item: LocationDetail) {
    val result = repository.delete(item)
    result.exceptionOrNull()?.let { e ->
        showError(getString(R.string.failedToRemoveData), e)
    }
    if (result.isSuccess) {
        // The selection is cleared only after a successful delete.
        selectedLocation.i(null)
    }
}
