/*
 * Reruns the watch-count job each time the process lifecycle reaches STARTED; start suspends until
 * that lifecycle is destroyed.
 */
package app.watches

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.launch.AppLifecycleManager

class WatchCountsStarter(
    private val host: WearConnectivity
) {

    suspend fun start() {
        val manager = requireNotNull(AppLifecycleManager.instance)
        manager.processLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            WatchCountsJob(host).run()
        }
    }

}
