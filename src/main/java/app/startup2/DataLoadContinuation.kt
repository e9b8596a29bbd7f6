package app.startup2

import androidx.fragment.app.FragmentActivity as AdActivity
import app.consent.Constants
import app.ui.ErrorMessages
import com.quanoria.android.apps.gps.altitude.elevation.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadData(context: AdActivity, hostActivity: HostActivity) {
    // Failure never propagates; the exception is only shown to the user as a long error message,
    // and success does nothing.
    val result = Constants.dataLoader.load(context)
    result.exceptionOrNull()?.let { thr ->
        ErrorMessages.showError(
            hostActivity,
            ErrorMessages.getString(R.string.failedToLoadDataLong, hostActivity),
            thr
        )
    }
}

/**
 * The block that the block screen's consent button launches: loads the data for [context]. The
 * completion the caller passes is not kept; the launching coroutine completes the block.
 */
class DataLoadContinuation(
    private val context: AdActivity,
    private val hostActivity: HostActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadData(context, hostActivity)
}
