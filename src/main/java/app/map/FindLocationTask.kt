package app.map

import app.address.MAddressString
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl

/**
 * Searches the address text; a failed search keeps the current selection and shows a not-found
 * error.
 */
internal suspend fun MapViewModelImpl.FindLocationTask(query: String) {
    MAddressString(query).search().let { result ->
        result.onSuccess { value ->
            selectedLocation.i(j0.f_2.i0(value))
        }
        result.exceptionOrNull()?.let { e ->
            showError(getString(R.string.notFoundLocation), e)
        }
    }
}
