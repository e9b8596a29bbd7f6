/*
 * A suspend function object that calls manager.showAd with the activity and true each time it is
 * invoked, adding no wait of its own.
 */
package app.ads5

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.Continuation

/** The app start's pending step when the open ad is due: shows it, or loads one for the next start. */
class ShowAdTask(
    private val manager: InterstitialManager,
    private val activity: FragmentActivity,
    completion: Continuation<*>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        manager.showAd(activity, true)
    }
}
