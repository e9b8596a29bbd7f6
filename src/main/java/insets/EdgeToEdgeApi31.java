/*
 * Adds cutout and navigation-bar contrast settings on top of the base edge-to-edge setup.
 */
package insets;

import android.view.Window;
import android.view.WindowManager;

/**
 * Edge to edge on API 31 and later: the content also reaches into display cutouts, and the system
 * draws no contrast scrim behind the transparent navigation bar.
 */
public final class EdgeToEdgeApi31 extends EdgeToEdgeBase {
    public EdgeToEdgeApi31(android.app.Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        // The base setup runs first, so the bars are already transparent and the decor no longer
        // fits them before the cutout mode is added.
        super.install();
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        // The window's attributes are changed on the object that getAttributes returned and then
        // set back, so that the new cutout mode takes effect.
        window.setAttributes(attributes);
        window.setNavigationBarContrastEnforced(false);
    }
}
