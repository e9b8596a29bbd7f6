package app.recommendation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.launch.AppLifecycleManager
import app.launch.StartupHook

/**
 * Reruns the recommendation job each time the process lifecycle reaches STARTED.
 */
class LifecycleCollector(
    private val lifecycleOwner: StartupHook,
    private val pageLoader: RecommendationManager
) {

    suspend fun collect() {
        // Cast throws unless the hook is an AppLifecycleManager.
        val lifecycleOwner2 = lifecycleOwner as AppLifecycleManager
        lifecycleOwner2.processLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            app.recommendation.StartRecommendationJob()
        }
    }
}
