/*
 * Shows the location resolution dialog for a Fragment and suspends until the dialog returns. The
 * flow matches the activity-based enabler: the state is checked first, then a resolution intent is
 * fetched, then a resumer is parked in cancelHandle while the dialog is open. Location state is
 * always read through isGpsEnabled, which uses the application context rather than the fragment,
 * so it still works once the fragment is detached.
 */
package app.location4

import analytics.AnalyticsTracker
import analytics.AnalyticsTrackerCategories

import android.app.PendingIntent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import gps.fetchResolutionIntent
import gps.isLocationEnabled

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import app.launch.AppLifecycleManager

import settings.LocationSettingsRequest

/**
 * [LocationEnabler] that shows the location resolution dialog from a [Fragment].
 */
class FragmentLocationEnabler(val fragment: Fragment) : LocationEnabler {

    /**
     * AndroidX requires a fragment to register before it is created, so this enabler must be
     * constructed during the fragment's initialization.
     */
    val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> = fragment.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) {
        cancelHandle?.invoke()
        cancelHandle = null
    }

    // Completes the request that is waiting for the resolution dialog.
    var cancelHandle: (() -> Unit)? = null

    val request = LocationSettingsRequest(requireNotNull(AppLifecycleManager.instance).context, 1)

    override suspend fun ensureEnabled(): Boolean {
        // A fragment below CREATED cannot host a result launch. In that case, as when location is
        // already on, no prompt is shown.
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) || isGpsEnabled()) {
            return isGpsEnabled()
        }

        val pendingIntent: PendingIntent = fetchResolutionIntent(request) ?: return isGpsEnabled()

        return suspendCancellableCoroutine { continuation ->
            val cancel: () -> Unit = {
                if (continuation.isActive) {
                    // The resumed value is a fresh location check, so declining the dialog yields
                    // false and accepting it yields true.
                    continuation.resume(isGpsEnabled())
                }
            }
            // cancelHandle acts as a single-slot lock. While one request waits, later calls
            // resolve immediately instead of stacking dialogs.
            if (cancelHandle == null && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                cancelHandle = cancel

                runCatching {
                    AnalyticsTracker.logEvent(AnalyticsTrackerCategories.LOCATION, "ShowGpsEnablerDialog")
                    resolutionLauncher.launch(
                        IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                    )
                }.onFailure {
                    // Invoking before clearing resumes the waiting coroutine with the current
                    // state. Clearing afterward lets the next call launch again.
                    cancelHandle?.invoke()
                    cancelHandle = null
                }
            } else {
                cancel()
            }
        }
    }

    fun isGpsEnabled(): Boolean =
        isLocationEnabled(requireNotNull(AppLifecycleManager.instance).context)
}
