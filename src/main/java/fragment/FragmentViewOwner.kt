/*
 * Lifecycle owner of a fragment view whose LifecycleRegistry is created lazily, either by
 * initialize or on the first read of lifecycle.
 */
package fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** The lifecycle owner of a fragment's view; its registry is made on first use. */
class FragmentViewOwner : LifecycleOwner {
    var lifecycleRegistry: LifecycleRegistry? = null
        private set

    /** Makes the lifecycle registry unless it exists already. */
    fun initialize() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
    }

    override val lifecycle: Lifecycle
        get() {
            initialize()
            // The registry is never null here, since initialize just ran; repeated calls keep the
            // first registry.
            return lifecycleRegistry!!
        }
}
