/*
 * Wraps a listenable future so that listeners hear only about its cancellation; a normal or failed
 * completion runs nothing.
 */
package completer

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** Reports the cancellation of [target] to listeners. */
class CancellationFuture(private val target: ListenableFuture<*>) {
    /** Runs [listener] on [executor] once the target is done, if it was cancelled. */
    fun addListener(listener: Runnable, executor: Executor) {
        target.addListener({
            // Checked inside the callback because the target is done by then.
            if (target.isCancelled) {
                listener.run()
            }
        }, executor)
    }
}
