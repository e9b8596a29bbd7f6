package app.map

import app.address.FormattedValue
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun MapViewModelImpl.ParseFormatTask(formatted: FormattedValue) {
    runCatching {
        // A null or a failed parse becomes an exception, so both count as a wrong format.
        requireNotNull(formatted.resolveLatLng())
    }.let { result ->
        result.onSuccess { value -> selectedLocation.value = j0.f_2.i0(value) }
        result.exceptionOrNull()?.let { e ->
            showError(getString(R.string.wrongFormat), e)
        }
    }
}

/** [ParseFormatTask] as the task that MapViewModelImpl.launchTask runs with its continuation. */
class ParseFormatTask(private val formatted: FormattedValue, private val viewModel: MapViewModelImpl, completion: Continuation<*>?) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.ParseFormatTask(formatted) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
