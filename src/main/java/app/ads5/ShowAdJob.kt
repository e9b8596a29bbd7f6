/*
 * A suspend function object that waits until the owner reaches STARTED and then calls show on the
 * manager's loader with the activity.
 */
package app.ads5

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the loaded open ad on [activity] once [owner] is at least started. */
class ShowAdJob(
    private val owner: LifecycleOwner,
    private val manager: InterstitialManager,
    private val activity: FragmentActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The owner's lifecycle gates the show. If the owner is destroyed first, withStarted does
        // not run the block.
        owner.withStarted {
            manager.loader.show(activity)
        }
    }
}
