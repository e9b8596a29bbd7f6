package app.map

import address.CoordinateInput
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl

internal suspend fun MapViewModelImpl.ParseFormatTask(formatted: CoordinateInput) {
    runCatching {
        // A null from either conversion or parse becomes an exception, so both count as a wrong
        // format.
        requireNotNull(formatted.toFormattedValue()?.parse())
    }.let { result ->
        result.onSuccess { value -> selectedLocation.i(j0.f_2.i0(value)) }
        result.exceptionOrNull()?.let { e ->
            errorMessages.post(getString(R.string.wrongFormat))
        }
    }
}
