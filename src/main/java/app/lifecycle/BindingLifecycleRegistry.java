/*
 * Forwards field flow observation of a binding to
 * lifecycle.BindingLifecycleRegistry.updateRegistration and returns its result unchanged.
 */
package app.lifecycle;

import app.store.AttachAwareDrawable;

import kotlinx.coroutines.flow.Flow;

/**
 * Field observation of the front screen's binding; the binding registry does the work.
 */
public final class BindingLifecycleRegistry {
    private BindingLifecycleRegistry() {
    }

    /** Observes the flow in the field slot of the binding; see lifecycle.BindingLifecycleRegistry. */
    public static boolean observeField(AttachAwareDrawable binding, int localFieldId, Flow flow) {
        // The arguments pass through in the same order, with no check made here.
        return lifecycle.BindingLifecycleRegistry.updateRegistration(binding, localFieldId, flow);
    }
}
