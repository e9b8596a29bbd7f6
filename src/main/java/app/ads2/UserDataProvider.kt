/*
 * A suspend function object that closes the AdLoader loading dialog, first waiting until the
 * activity's lifecycle reaches STARTED.
 */
package app.ads2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import loading.LoadingDialogLauncher

/**
 * The work [AdShowController.release] launches for the controller's activity: once the activity is
 * started, the loading dialog of the ad attempt closes.
 */
class UserDataProvider(
    private val activity: FragmentActivity,
    private val controller: AdShowController,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withStarted runs the block at once if the activity is already started and otherwise
        // suspends until it is. On a destroyed lifecycle the block does not run.
        activity.withStarted {
            LoadingDialogLauncher.dismiss(activity, "AdLoader")
        }
    }
}
