/*
 * Hands a compiled binding's flow registration on to BindingLifecycleRegistry, which keeps one
 * observed flow per field slot and cancels the collection it replaces.
 */
package jb;

import app.store.AttachAwareDrawable;

import kotlinx.coroutines.flow.Flow;

import lifecycle.BindingLifecycleRegistry;

/** Flow observation of compiled bindings. */
public final class g_2 {
    private g_2() {
    }

    /**
     * Observes the flow in the binding's field slot, replacing what the slot observed before; true
     * when the slot changed.
     */
    public static boolean f(AttachAwareDrawable binding, int localFieldId, Flow<?> flow) {
        return BindingLifecycleRegistry.updateRegistration(binding, localFieldId, flow);
    }
}
