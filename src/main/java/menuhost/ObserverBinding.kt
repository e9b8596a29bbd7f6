/*
 * Pairs a lifecycle with an observer that is registered on it at construction.
 */
package menuhost

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** A menu provider's observer together with the lifecycle it observes, so it can be detached. */
class ObserverBinding(val lifecycle: Lifecycle?, var observer: LifecycleEventObserver?) {
    init {
        // Nothing is registered when either the lifecycle or the observer is null.
        observer?.let { lifecycle?.addObserver(it) }
    }
}
