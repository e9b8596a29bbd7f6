/*
 * Data binding for one guide row. The constructor looks up the button, indicator, loader and title
 * views, passes them to the generated base class, and tags the root so DataBindingUtil can find
 * this binding again. With no variables, a bind only clears the dirty flag.
 */
package guidebinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import binding.GpsConnectionGuideItemBinding;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/**
 * Binding of gps_connection_guide_item over an inflated row. The layout has no variables; the
 * view holder sets every value itself.
 */
public class ConnectionGuideItemBindingImpl extends GpsConnectionGuideItemBinding {
    /**
     * Bit 1 marks a full rebind as pending; the field is only read or written under the instance
     * lock.
     */
    private long dirtyFlags = 1L;

    public ConnectionGuideItemBindingImpl(View root) {
        super(null, root, 0, (Button) root.findViewById(R.id.fixButton), (ImageView) root.findViewById(R.id.solvedIndicator),
                root.findViewById(R.id.solvedIndicatorLoader), (TextView) root.findViewById(R.id.title));
        // The layout tag is only needed to find this binding's layout; clearing it frees the tag.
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
            // Clearing the flag is the whole bind; after it, hasPendingBindings reports false
            // until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }
}
