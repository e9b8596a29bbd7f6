/*
 * Keeps the gravity and the anchor in public fields and applies them to AppCompat's helper only
 * when showPopup runs. A change to either field therefore takes effect at the next show.
 */
package menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/** Shows a menu as a popup next to its anchor view, with AppCompat's MenuPopupHelper. */
public final class MenuPopupHelper extends androidx.appcompat.view.menu.MenuPopupHelper {
    /** Horizontal gravity of the popup against the anchor, Gravity.START unless set. */
    public int gravity = Gravity.START;
    /**
     * showPopup applies this field again before each show, so reassigning it moves the next popup.
     */
    public View anchorView;

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView) {
        super(context, menu, anchorView);
        this.anchorView = anchorView;
    }

    /**
     * Shows the popup at the anchor with the set gravity. With useOffsets it is moved by x and y
     * and the menu's header title is shown, as AppCompat shows it with offsets.
     */
    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        // Set before every show, because AppCompat applies a new gravity only the next time the
        // popup is shown.
        setGravity(gravity);
        setAnchorView(anchorView);
        if (useOffsets) {
            tryShow(x, y);
        } else {
            tryShow();
        }
    }
}
