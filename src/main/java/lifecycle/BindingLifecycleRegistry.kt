/*
 * Keeps, for each binding, one flow collection per field slot, keyed in a WeakHashMap so entries
 * go once the binding is collected. updateRegistration swaps a slot's flow and cancels the old
 * collection; the live-data overloads either defer to the binding runtime or route flows to
 * updateRegistration.
 */
package lifecycle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.store.AttachAwareDrawable
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Keeps a binding's observed flows and live data: each change of an observed value rebinds the
 * views that show it.
 */
object BindingLifecycleRegistry {
    private class Registration(val flow: Flow<*>, val job: Job)

    private val registrations = WeakHashMap<ViewDataBinding, MutableMap<Int, Registration>>()

    /**
     * Observes the flow in the field slot of the binding, replacing what the slot observed before;
     * a null flow only ends the old observation. The flow is collected in the scope of the
     * binding's lifecycle owner, so a binding without an owner observes nothing. Returns whether
     * the slot changed.
     */
    @JvmStatic
    fun updateRegistration(binding: AttachAwareDrawable, localFieldId: Int, flow: Flow<*>?): Boolean {
        val slots = synchronized(registrations) { registrations.getOrPut(binding) { mutableMapOf() } }
        val old = slots[localFieldId]
        /**
         * The same flow instance, compared by identity, keeps its running collection and reports
         * no change.
         */
        if (old != null && old.flow === flow) {
            return false
        }
        old?.job?.cancel()
        slots.remove(localFieldId)
        if (flow == null) {
            // A null flow returns true only if a registration was removed.
            return old != null
        }
        /**
         * Without a lifecycle owner the old slot is still cleared and true is returned, but
         * nothing is collected until this method is called again.
         */
        val owner = binding.lifecycleOwner ?: return true
        val job = owner.lifecycleScope.launch {
            // Each emitted value only tells the binding which slot and flow changed; the value
            // itself is not passed on.
            flow.collect { binding.onFlowValueChanged(localFieldId, flow) }
        }
        slots[localFieldId] = Registration(flow, job)
        return true
    }

    /** Observes the live data in the field slot of the binding, as the binding runtime does. */
    @JvmStatic
    fun updateLiveDataRegistration(binding: ViewDataBinding, localFieldId: Int, liveData: LiveData<*>?): Boolean =
        binding.updateLiveDataRegistration(localFieldId, liveData)

    /** Observes the flow in the field slot of the binding, as [updateRegistration] does. */
    @JvmStatic
    fun updateLiveDataRegistration(binding: AttachAwareDrawable, localFieldId: Int, flow: Flow<*>?): Boolean =
        updateRegistration(binding, localFieldId, flow)
}
