/*
 * A concrete binding for the preview layout that keeps a dirty-flag word under the binding's own
 * lock. invalidateAll and setVariable set bit 4 and request a rebind, and hasPendingBindings
 * reports any set bit. executeBindings only clears the word, because nothing is bound.
 */
package app.ui.binding2;

import android.view.View;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.preview.PreviewStateViewModel;

/**
 * Binding of pe_fragment_preview. The layout binds no expressions; setting the view model only
 * marks flag 4 dirty, as the fragment does by hand.
 */
public final class MainBindingImpl extends MainBindingBase {
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the word to 4.
     */
    public long dirtyFlags = -1L;

    public MainBindingImpl(View root) {
        super(null, root, 0, root.findViewById(R.id.fab), root.findViewById(R.id.pager));
        // Clears the root's plain tag and stores the binding under R.id.dataBinding, where the
        // data binding library looks it up from the view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /** Takes the view model; any other variable is not part of this layout. */
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is ignored and only the value's type decides, so null or any other type
        // is refused.
        if (!(variable instanceof PreviewStateViewModel)) {
            return false;
        }
        viewModel = (PreviewStateViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /** Public here: PreviewFragment sets the view model and then asks for a rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
