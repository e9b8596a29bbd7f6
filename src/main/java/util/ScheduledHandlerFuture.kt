/*
 * Delivers a callable's result or exception to the completer stored beforehand, or nothing if the
 * reference was cleared first.
 */
package util

import completer.FutureCompleter
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

/** Work posted to a handler: when run, it completes the waiting completer with [callable]'s result. */
class ScheduledHandlerFuture(private val callable: Callable<*>) : Runnable {
    /** The completer still waiting for the result; null once run or cancelled. */
    val completerRef = AtomicReference<FutureCompleter?>()

    override fun run() {
        // getAndSet hands out the completer at most once, so a second run or a racing cancel
        // delivers nothing.
        val completer = completerRef.getAndSet(null) ?: return
        try {
            completer.set(callable.call())
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}
