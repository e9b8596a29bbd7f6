/*
 * Binds one tutorial image view from a layout without variables. The constructor finds the image,
 * tags the root with this binding, and calls invalidateAll. That marks a binding pending and asks
 * for a rebind. executeBindings then only clears the pending mark, under the same lock that
 * hasPendingBindings reads it with.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/**
 * Binding of tt_tutorial_image_fragment: one image of a tutorial. The layout has no variables.
 */
public class TutorialImageFragmentBinding extends ViewDataBinding {
    public final ImageView image;
    /**
     * Starts at 1 so that a binding counts as pending from creation until the first
     * executeBindings.
     */
    private long dirtyFlags = 1L;

    public TutorialImageFragmentBinding(View root) {
        super(null, root, 0);
        this.image = (ImageView) root.findViewById(R.id.image);
        // The layout tag is only needed to find this binding's layout; clearing it frees the tag.
        root.setTag(null);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this binding later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the image field and the tags are set, so a scheduled rebind sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so scheduling the rebind does not hold the
        // binding's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /** Nothing is observed, so no change is of interest. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending mark. hasPendingBindings then
            // returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
