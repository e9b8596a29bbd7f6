/*
 * Wraps an AppLifecycleManager as a read-only view. Every property asks the manager again on each
 * access and caches nothing. activities keeps only FragmentActivity owners, and currentActivity
 * throws IllegalArgumentException when there is no activity.
 */
package app.core

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.launch.AppLifecycleManager
import kotlin.coroutines.CoroutineContext

/** The app's activities and process scope, as the ads library sees them. */
class CrashlyticsObserver private constructor(private val manager: AppLifecycleManager) {

    /** The activity in front; throws while there is none. */
    val currentActivity: FragmentActivity
        get() = requireNotNull(manager.findCurrentActivity())

    /**
     * Read from the manager on each access.
     */
    val context: Context
        get() = manager.context

    /** The created activities that are still alive, oldest first. */
    val activities: List<FragmentActivity>
        get() = manager.createdActivities.owners.filterIsInstance<FragmentActivity>()

    /** The context of the process lifecycle scope, which lives as long as the app. */
    val scopeContext: CoroutineContext
        get() = manager.processLifecycle.lifecycleScope.coroutineContext

    /**
     * Each read of instance builds a new wrapper. Keep the values you need rather than relying on
     * one wrapper's identity.
     */
    companion object {
        /** Null until the app's lifecycle manager exists. */
        val instance: CrashlyticsObserver?
            get() = AppLifecycleManager.instance?.let { CrashlyticsObserver(it) }
    }
}
