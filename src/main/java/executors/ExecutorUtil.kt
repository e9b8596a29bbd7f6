/*
 * Keeps one shared executor that runs tasks synchronously.
 */
package executors

import java.util.concurrent.Executor

object ExecutorUtil {
    /**
     * execute returns only after the task ends, and a task's exception reaches its caller.
     */
    private val DIRECT = Executor { it.run() }

    /** An executor that runs each task at once on the calling thread. */
    @JvmStatic
    fun directExecutor(): Executor = DIRECT
}
