/*
 * Wraps each task so that, when it finishes or throws, it hands the next queued task to the
 * underlying executor. Only one wrapped task is handed over at a time.
 */
package serial

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs tasks on [executor] one at a time, in the order they were given. */
class SequentialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(Runnable {
            try {
                command.run()
            } finally {
                scheduleNext()
            }
        })
        // Only when idle; otherwise the running task's finally block will start this one.
        if (active == null) {
            scheduleNext()
        }
    }

    @Synchronized
    private fun scheduleNext() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
