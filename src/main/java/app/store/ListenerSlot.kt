/*
 * Tracks one binding's observation of one value: what is watched, the job collecting it, and a
 * weak link back to the binding.
 */
package app.store

import java.lang.ref.WeakReference
import kotlinx.coroutines.Job

/**
 * Registration of a binding on one observed value (field [id]). The binding is held weakly, so a
 * binding that is gone can be detected and the registration dropped.
 */
class ListenerSlot(owner: UserDataProvider, @JvmField val id: Int) {
    /**
     * Held weakly so this slot does not keep a discarded binding alive; get then returns null.
     */
    private val owner = WeakReference(owner)

    /** The observed value, null once unregistered. */
    @JvmField
    var payload: Any? = null

    /** The job collecting [payload], cancelled on unregister. */
    @JvmField
    var job: Job? = null

    fun get(): UserDataProvider? = owner.get()

    /** Stops observing; returns whether something was observed. */
    fun unregister(): Boolean {
        // A second call finds payload null and returns false, and cancelling is skipped while job
        // is null.
        val registered = payload != null
        job?.cancel()
        job = null
        payload = null
        return registered
    }
}
