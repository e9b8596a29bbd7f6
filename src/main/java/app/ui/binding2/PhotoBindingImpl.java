package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/**
 * Binding of pe_fragment_preview_sub: the photo and the button that reloads it. The layout binds
 * no expressions.
 */
public final class PhotoBindingImpl extends ViewDataBinding {
    public final ImageView photoView;
    public final Button reloadButton;
    public long dirtyFlags = -1L;

    public PhotoBindingImpl(View root) {
        super(null, root, 0);
        this.photoView = root.findViewById(R.id.photoView);
        this.reloadButton = root.findViewById(R.id.reloadButton);
        root.setTag(null);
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

    /** The layout has no variables. */
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
