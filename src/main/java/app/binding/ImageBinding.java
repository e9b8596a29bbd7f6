/*
 * Builds an image layout binding from an inflated root view without binding any data. Construction
 * maps the views, tags the root with this binding and requests one pass, which only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.store.AttachAwareDrawable;

public final class ImageBinding extends ImageBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Puts the image view in slot 1 of the two-slot array; slot 0 holds the root, cast to
        // ConstraintLayout below.
        sViewsWithIds.put(R.id.image, 1);
    }

    public ImageBinding(View root) {
        this(root, AttachAwareDrawable.mapBindings(root, 2, sViewsWithIds));
    }

    private ImageBinding(View root, final Object[] bindings) {
        super(root,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pass as pending, so hasPendingBindings returns true until executeBindings
            // runs.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Zeroes the flags under the lock; no view takes a value here.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
