/*
 * Data binding for a layout with one image and no variables: the constructor finds the image, tags
 * the root with this binding and marks it dirty, and the rebind it requests runs executeBindings,
 * which only clears the flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/**
 * Binding of fragment_saved_fullscreen: one saved photo filling the screen.
 */
public class FragmentSavedFullscreenBinding extends ViewDataBinding {
    public final ImageView image;
    /**
     * A value of 1 means a rebind is pending and 0 means bindings are current; every read and
     * write happens inside synchronized(this).
     */
    private long dirtyFlags = 1L;

    public FragmentSavedFullscreenBinding(View root) {
        // No binding component and no observed fields, hence null and 0.
        super(null, root, 0);
        this.image = root.findViewById(R.id.image);
        root.setTag(null);
        // Clearing the tag first and then storing this under R.id.dataBinding lets
        // DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates the layout into parent, attaching it only when attachToParent is true. */
    public static FragmentSavedFullscreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view by hand keeps root as the layout's own view,
        // which the constructor needs, rather than the parent that an attached inflate would
        // return.
        View root = inflater.inflate(R.layout.fragment_saved_fullscreen, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentSavedFullscreenBinding(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /** The layout has no variables, so no variable is taken. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Nothing is observed, so no change is of interest. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to bind, so clearing the flag is the whole
            // binding pass.
            dirtyFlags = 0L;
        }
    }
}
