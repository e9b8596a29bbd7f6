/*
 * Suspending extension on SettingsFragment that asks settingsLogger.watchConnection.resolveNodeId
 * about the paired watch and turns each result into one user message. A failure shows an error, no
 * watch shows an info note, a watch without the app gets a data request sent to its node id, and
 * an installed app shows success. Because it suspends, callers must run it in a coroutine.
 */
package app.settings

import app.watches.FailureResult
import app.watches.NoDeviceResult
import app.watches.NotInstalledResult
import app.watches.SuccessResult
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.settings.SettingsFragment
import com.quanoria.android.apps.base.ui.lib.android.util.showInfoMessage
import com.quanoria.android.apps.base.ui.lib.android.util.showSuccessMessage
import app.ui.showError

// ===================== صفحة الإعدادات =====================

internal suspend fun SettingsFragment.installAppOnWatch() {
    when (val result = settingsLogger.watchConnection.resolveNodeId()) {
        is FailureResult -> showError(
            getString(R.string.unknownError),
            result.exception
        )

        // NoDeviceResult is matched by equality with its single INSTANCE rather than by type.
        NoDeviceResult.INSTANCE -> showInfoMessage(
            getString(R.string.notFoundAnyWatchConnectedToPhone)
        )

        is NotInstalledResult -> settingsLogger.requestWatchData(result.nodeId)
            .onSuccess {
                // This note appears only after requestWatchData succeeds; a failed request shows
                // the communication error instead.
                showInfoMessage(
                    getString(R.string.continueInstallationOnWatch)
                )
            }
            .onFailure { error ->
                showError(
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
