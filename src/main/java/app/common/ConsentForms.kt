/*
 * Turns the callback-based calls of the consent SDK and the ads start-up into suspending functions
 * that return Result instead of throwing. Each function suspends until the SDK's listener fires,
 * and that listener resumes the coroutine once. A caller can then run them one after another:
 * update the consent info, show the form if needed, and start ads.
 */
package app.common

import android.app.Activity
import android.content.Context
import app.ads2.AdsInitializer
import app.consent.ErrorCallback
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import util.AppUtils

/** Asks the consent SDK for the current consent requirements of this user. */
suspend fun requestConsentInfoUpdate(activity: Activity): Result<Unit> = runCatching {
    // On success the coroutine resumes with Unit. ErrorCallback with kind 0 receives the
    // continuation for the failure path. runCatching turns anything thrown while waiting into a
    // failed Result.
    suspendCancellableCoroutine<Unit> { continuation ->
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { continuation.resume(Unit) },
            ErrorCallback(0, continuation),
        )
    }
}

/** Shows the consent form when the SDK says one is required, and waits until it is closed. */
suspend fun loadAndShowForm(activity: Activity): Result<Unit> =
    suspendCancellableCoroutine { continuation ->
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
            continuation.resume(if (error == null) Result.success(Unit) else Result.failure(AppUtils.toException(error)))
        }
    }

/** Shows the privacy options form and waits until it is closed. */
suspend fun showPrivacyOptionsForm(activity: Activity): Result<Unit> =
    suspendCancellableCoroutine { continuation ->
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
            continuation.resume(if (error == null) Result.success(Unit) else Result.failure(AppUtils.toException(error)))
        }
    }

/** Starts the Mobile Ads SDK; fails while consent does not yet allow ad requests. */
suspend fun initializeMobileAds(context: Context): Result<Unit> = runCatching {
    // When ensureInitialized returns false, check throws IllegalStateException with the package
    // name in its message, and runCatching returns it as a failure. The context is used only for
    // that name.
    check(AdsInitializer.ensureInitialized()) { "Mobile Ads not initialized for ${context.packageName}" }
}
