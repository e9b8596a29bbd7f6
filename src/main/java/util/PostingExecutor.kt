/*
 * Runs each task on the Handler that the holder keeps, by posting it rather than running it
 * inline.
 */
package util

import android.os.Handler
import app.core.ValueHolder
import java.util.concurrent.Executor

/** Posts tasks to the handler [holder] keeps in its second slot; [kind] 1 is the main-thread executor. */
class PostingExecutor(private val kind: Int, private val holder: ValueHolder) : Executor {
    override fun execute(command: Runnable) {
        // The kind is checked on every call, so any other kind fails only when execute is first
        // called.
        check(kind == 1) { "Unknown executor kind $kind" }
        (holder.second as Handler).post(command)
    }
}
