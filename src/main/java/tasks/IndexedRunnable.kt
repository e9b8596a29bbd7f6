/*
 * Runs one fixed action picked by an integer kind. Only kind 5 exists; it casts target to
 * ValueHolder and withdraws that holder's pending handler post.
 */
package tasks

import android.os.Handler
import app.core.ValueHolder
import util.ScheduledHandlerFuture

/**
 * A task chosen by [kind] on [target]. Kind 5 cancels the handler-scheduled work of a ValueHolder
 * (handler in first, work in third): only a run that still finds the completer removes the post.
 */
class IndexedRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        // Any other kind fails with an IllegalStateException naming the kind.
        check(kind == 5) { "Unknown task kind $kind" }
        val holder = target as ValueHolder
        val scheduled = holder.third as ScheduledHandlerFuture
        // getAndSet clears the completer in the same call, so a second run sees null and leaves
        // the handler alone.
        if (scheduled.completerRef.getAndSet(null) != null) {
            (holder.first as Handler).removeCallbacks(scheduled)
        }
    }
}
