/*
 * Ties two pieces of start-up work to the process. At construction it starts a link collector in
 * the process lifecycle's scope. On each app start it runs StartupLinkRoutine for the started
 * activity and asks for no further action.
 */
package app.data

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.launch.AppLifecycleManager
import app.launch.AppStartListener
import app.launch.NoAction
import kotlinx.coroutines.launch

/**
 * On app start checks Play services for the started activity; while the app is started, looks
 * up dynamic links and refreshes the remote config.
 */
class CrashlyticsObserver(private val analytics: AnalyticsManager) : AppStartListener {

    init {
        // Fails with IllegalArgumentException when no AppLifecycleManager exists yet, so this
        // observer must be built after the manager.
        val manager = requireNotNull(AppLifecycleManager.instance)
        manager.processLifecycle.lifecycleScope.launch {
            LifecycleLinkCollector(manager, analytics).collect()
        }
    }

    override suspend fun onAppStart(activity: FragmentActivity): Any {
        // onAppStart suspends until the routine returns, then answers NoAction.
        StartupLinkRoutine(analytics, activity).run()
        return NoAction.INSTANCE
    }
}
