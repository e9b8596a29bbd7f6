/*
 * Wraps the AppLifecycleManager so that user actions can suspend until app start finishes.
 */
package gate

import app.launch.AppLifecycleManager

/** The gate user actions wait on: it is open once the app has finished starting. */
class ActionGate private constructor(private val lifecycleManager: AppLifecycleManager) {

    /** Suspends until the running app start, if any, has finished; returns at once otherwise. */
    suspend fun await() {
        lifecycleManager.awaitAppStart()
    }

    /**
     * Each read of instance builds a new gate around whatever AppLifecycleManager.instance holds
     * at that moment.
     */
    companion object {
        /** The gate of the running app, or null before its lifecycle manager exists. */
        val instance: ActionGate?
            get() = AppLifecycleManager.instance?.let(::ActionGate)
    }
}
