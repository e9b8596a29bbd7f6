package app.startup2

import androidx.fragment.app.FragmentActivity as AdActivity
import app.consent.Constants
import app.ui.ErrorMessages
import com.quanoria.android.apps.gps.altitude.elevation.R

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
