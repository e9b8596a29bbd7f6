/*
 * Runs the recommendation job whenever the process lifecycle is at least STARTED. Invoking the
 * collector suspends in repeatOnLifecycle, which starts StartRecommendationJob with the page
 * loader on each start and cancels it when the lifecycle drops below STARTED.
 */
package app.recommendation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.launch.AppLifecycleManager
import app.launch.StartupHook
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(
    private val lifecycleOwner: StartupHook,
    private val pageLoader: RecommendationManager
) : suspend (CoroutineScope) -> Unit {

    /** For launching it as a coroutine block; [completion] is not used. */
    constructor(
        lifecycleOwner: StartupHook,
        pageLoader: RecommendationManager,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(lifecycleOwner, pageLoader)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // The cast throws ClassCastException when the given hook is not an AppLifecycleManager.
        val lifecycleOwner2 = lifecycleOwner as AppLifecycleManager
        lifecycleOwner2.processLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            app.recommendation.StartRecommendationJob(pageLoader, null).invoke(this, null)
        }
    }
}
