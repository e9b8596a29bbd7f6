/*
 * Posts tasks to the main thread's looper through one shared handler.
 */
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs each task on the main thread, after the tasks already queued there. */
object MainThreadExecutor : Executor {
    /**
     * Made when the object is first used; getMainLooper can be called from any thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        // Even a call from the main thread queues the task instead of running it inline.
        handler.post(command)
    }
}
