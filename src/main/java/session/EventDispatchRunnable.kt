/*
 * Wraps one lifecycle event, so repeated runs of the same runnable move the registry only once.
 */
package session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

/** Hands [event] to [registry] once, however often it is run. */
class EventDispatchRunnable(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    private var done = false

    override fun run() {
        if (!done) {
            registry.handleLifecycleEvent(event)
            // Set after the call, so if handleLifecycleEvent throws, a later run tries the event
            // again.
            done = true
        }
    }
}
