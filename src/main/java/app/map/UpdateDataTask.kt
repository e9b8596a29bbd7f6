package app.map

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import app.location3.LocationDetail
import app.location3.LocationInfo
import app.location3.LocationLinked

/**
 * The last argument is true when the old location is not already a LocationDetail.
 */
internal suspend fun MapViewModelImpl.UpdateDataTask(oldLoc: LocationInfo, newLoc: LocationLinked) {
    val x = ci.s_2.g(oldLoc, newLoc)
    val result = aa.w_2.U(repository, x, oldLoc !is LocationDetail)
    if (result.isSuccess) {
        // The merged location becomes the selection only after the repository call succeeds,
        // followed by a confirmation message.
        selectedLocation.i(x)
        getString(R.string.locationSaved).let { text ->
            infoMessages.post(text)
        }
    }
    result.exceptionOrNull()?.let { e ->
        showError(getString(R.string.failedToUpdateData), e)
    }
}
