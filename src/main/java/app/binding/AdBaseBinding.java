/*
 * Holds the two views of an ad layout, the ad container and the root container, as final fields
 * set once in the constructor, so callers reach them without looking them up again.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.store.AttachAwareDrawable;

public abstract class AdBaseBinding extends AttachAwareDrawable {
    public static final int DEFAULT_VALUE;

    public final RelativeLayout adContainer;

    public final ConstraintLayout rootContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdBaseBinding(View root, RelativeLayout adContainer, ConstraintLayout rootContainer) {
        super(null, root, 0);
        this.adContainer = adContainer;
        this.rootContainer = rootContainer;
    }
}
