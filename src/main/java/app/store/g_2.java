/*
 * Forwards the binding runtime's three overridable steps to abstract hooks and adds static and
 * rebind helpers. The runtime overrides are final, so a subclass changes these steps only through
 * its hooks.
 */
package app.store;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding base under the short names its compiled bindings use: R0 collects the layout's views,
 * U0 asks for a rebind, and O0, M0 and S0 are the pending check, the bind pass and the
 * field-change hook that the binding runtime calls.
 */
public abstract class g_2 extends AttachAwareDrawable {
    protected g_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The views of the layout in an array of numBindings slots. */
    public static Object[] R0(View root, int numBindings, SparseIntArray viewsWithIds) {
        // mapBindings returns an array of exactly numBindings slots, and a slot whose view is not
        // found stays null.
        return mapBindings(root, numBindings, viewsWithIds);
    }

    /** Schedules the bindings to run again. */
    public final void U0() {
        requestRebind();
    }

    /** Whether a bind pass is pending. */
    public abstract boolean O0();

    /** Binds the dirty views. */
    public abstract void M0();

    /** Called with a watched value's change; true when the views must be bound again. */
    public abstract boolean S0(int localFieldId, Object observable, int fieldId);

    @Override
    public final boolean hasPendingBindings() {
        // The runtime asks this before binding; false means no bind pass runs.
        return O0();
    }

    @Override
    protected final void executeBindings() {
        M0();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // A true result here is what leads to a rebind, as in onFlowValueChanged.
        return S0(localFieldId, observable, fieldId);
    }
}
