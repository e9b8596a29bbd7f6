/*
 * A binding base that turns flow changes into rebinds and reads nullable Booleans for the
 * generated bindings.
 */
package app.store;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's layout bindings, with the value helpers their generated bindings call.
 */
public abstract class AttachAwareDrawable extends ViewDataBinding {
    protected AttachAwareDrawable(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** True only for a non-null TRUE, as a bound Boolean that may not be set yet is read. */
    public static boolean isTrue(Boolean value) {
        // safeUnbox gives false for null, so an unset Boolean binds as false instead of throwing.
        return safeUnbox(value);
    }

    /** Rebinds the views of the field slot when the value of the observed flow changed. */
    public final void onFlowValueChanged(int localFieldId, Object flow) {
        // Field id 0 is passed, and only a true answer from onFieldChange leads to requestRebind.
        if (onFieldChange(localFieldId, flow, 0)) {
            requestRebind();
        }
    }
}
