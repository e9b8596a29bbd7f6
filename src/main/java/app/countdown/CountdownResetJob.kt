/*
 * Suspending block that removes the ad loader key from LoadingDialogFragment.shownKeys and then
 * dismisses the dialog fragment tagged with that key.
 */
package app.countdown

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withStarted
import app.dialog.LoadingDialogFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The key the ad loader shows its loading dialog under. */
private const val LOADING_DIALOG_KEY = "AdLoader"

/**
 * Coroutine block that closes the ad loading dialog over [activity]; the dialog is dismissed once
 * the activity is at least started, and a dialog recreated later closes itself.
 */
class CountdownResetJob(
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The key is removed before the wait, so the dialog counts as not shown even while the
        // activity is still stopped.
        LoadingDialogFragment.shownKeys.remove(LOADING_DIALOG_KEY)
        // withStarted suspends until the activity is at least started, so the fragment change does
        // not run while it is stopped. dismissAllowingStateLoss still works after state was saved.
        // If no dialog is under the tag, nothing happens.
        activity.withStarted {
            (activity.supportFragmentManager.findFragmentByTag(LOADING_DIALOG_KEY) as? DialogFragment)
                ?.dismissAllowingStateLoss()
        }
    }
}
