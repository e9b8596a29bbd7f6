package app.settings

import app.watches.FailureResult
import app.watches.NoDeviceResult
import app.watches.NotInstalledResult
import app.watches.SuccessResult
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.settings.SettingsFragment

// ===================== صفحة الإعدادات =====================

internal suspend fun SettingsFragment.installAppOnWatch() {
    // Each result of resolving the watch node gets its own feedback; only a node that lacks the
    // app is asked for watch data.
    when (val result = wearManager.watchConnection.resolveNodeId()) {
        is FailureResult -> showErrorDialog(
            getString(R.string.unknownError),
            result.exception
        )

        NoDeviceResult.INSTANCE -> showMessage(
            getString(R.string.notFoundAnyWatchConnectedToPhone)
        )

        is NotInstalledResult -> wearManager.requestWatchData(result.nodeId)
            .onSuccess {
                showMessage(
                    getString(R.string.continueInstallationOnWatch)
                )
            }
            .onFailure { error ->
                showErrorDialog(
                    getString(R.string.failedToCommunicateWithWatch),
                    error
                )
            }

        is SuccessResult -> {
            showSuccessMessage(
                getString(R.string.appIsAlreadyInstalledOnWatch)
            )
        }
    }
}
