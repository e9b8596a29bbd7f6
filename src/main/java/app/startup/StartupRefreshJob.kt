package app.startup

import androidx.lifecycle.withStarted

/**
 * Waits until the screen lifecycle is at least STARTED, then runs the cache refresher.
 */
class StartupRefreshJob(
    private val owner: ScreenContext,
    private val cacheRefresher: CacheRefresher,
) {
    suspend fun run() {
        // Suspends until the lifecycle reaches STARTED; the empty block only marks that point.
        owner.screenLifecycle.withStarted { }
        CacheRefresher.start(owner, cacheRefresher)
    }

}
