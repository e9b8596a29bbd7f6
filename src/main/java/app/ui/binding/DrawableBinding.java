/*
 * Binds a layout made of a root ConstraintLayout and one DrawableViewImpl, with no view model and
 * no bound values. The constructor maps the two views, stores itself on the root view and requests
 * a first bind. executePendingBindings then only clears the pending flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.store.AttachAwareDrawable;

public final class DrawableBinding extends DrawableBindingBase {

    /**
     * Slot 0 is the root layout and drawableView takes slot 1, hence the array size of 2 in the
     * constructor.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.drawableView, 1);
    }

    public long dirtyFlags = -1L;


    public DrawableBinding(View root) {
        this(root, AttachAwareDrawable.mapBindings(root, 2, viewIds));
    }

    private DrawableBinding(View root, Object[] bindings) {
        super(root,
                ((com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl) bindings[1]),
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
        );

        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Leaves one bit pending, so hasPendingBindings is true until the first
            // executePendingBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executePendingBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }
}
