/*
 * Wraps a sheet's drag helper, so callers can step its settle animation and learn whether to call
 * again.
 */
package scroll;

import androidx.customview.widget.ViewDragHelper;

/** The drag helper of a sheet: whether a settle is still moving the view. */
public final class ScrollHost {
    public final ViewDragHelper dragHelper;

    public ScrollHost(ViewDragHelper dragHelper) {
        this.dragHelper = dragHelper;
    }

    /** Moves the settling view one step; true while it has further to go. */
    public boolean isScrollable() {
        // Passing true makes the helper post its idle state callback instead of calling it during
        // this step.
        return dragHelper.continueSettling(true);
    }
}
