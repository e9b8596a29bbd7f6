/*
 * Builds a text layout binding from an inflated root view without binding any data. Construction
 * maps the views, tags the root with this binding and schedules one pass, which only resets the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.material.textview.MaterialTextView;

import app.store.AttachAwareDrawable;

public final class TextBinding extends TextBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Puts the text view in slot 1 of the two-slot array; slot 0 holds the root, cast to
        // ConstraintLayout.
        sViewsWithIds.put(R.id.text, 1);
    }

    public TextBinding(View root) {
        this(root, AttachAwareDrawable.mapBindings(root, 2, sViewsWithIds));
    }

    private TextBinding(View root, final Object[] bindings) {
        super(root,
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[1]
        );
        // Clears the root container's tag before this binding is stored on the root under
        // R.id.dataBinding.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 marks the first pass as pending until executeBindings zeroes it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a new pass.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
