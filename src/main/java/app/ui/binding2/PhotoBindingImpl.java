/*
 * A concrete binding for a preview page whose dirty word uses only bit 1. invalidateAll sets the
 * bit and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.ui.binding2;

import android.view.View;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.preview.FragmentPreviewSubBinding;
import app.preview.PreviewViewModelBase;

/**
 * Binding of pe_fragment_preview_sub: the photo and the button that reloads it. The layout binds
 * no expressions; the page's view model is only kept.
 */
public final class PhotoBindingImpl extends FragmentPreviewSubBinding {
    public long dirtyFlags = -1L;

    public PhotoBindingImpl(View root) {
        super(null, root, 0, root.findViewById(R.id.photoView), root.findViewById(R.id.reloadButton));
        root.setTag(null);
        // The binding is stored under R.id.dataBinding so that it can be found again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        if (!(variable instanceof PreviewViewModelBase)) {
            return false;
        }
        setViewModel((PreviewViewModelBase) variable);
        return true;
    }

    @Override
    public void setViewModel(PreviewViewModelBase viewModel) {
        mViewModel = viewModel;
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
}
