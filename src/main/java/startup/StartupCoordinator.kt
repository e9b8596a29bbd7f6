/*
 * Thin suspending wrapper that lets screens wait on AppLifecycleManager's start work.
 */
package startup

import app.launch.AppLifecycleManager

/** The app's start as its screens wait on it: [await] returns once the app's start work is done. */
class StartupCoordinator(private val manager: AppLifecycleManager) {
    suspend fun await() {
        manager.awaitAppStart()
    }

    /**
     * instance builds a new coordinator on every read, and it is null while
     * AppLifecycleManager.instance is null.
     */
    companion object {
        /** The coordinator of the app's lifecycle manager, once the app has made it. */
        val instance: StartupCoordinator? get() = AppLifecycleManager.instance?.let(::StartupCoordinator)
    }
}
