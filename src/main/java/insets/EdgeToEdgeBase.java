/*
 * Makes an activity's window draw edge to edge by turning off the decor's system-window fitting
 * and making both system bars transparent.
 */
package insets;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Lets the screen's content draw behind the transparent system bars; the app bar and the bottom
 * bar pad themselves by the bars' insets. Install it before the activity's content is set.
 */
public class EdgeToEdgeBase {
    public final Activity activity;

    public EdgeToEdgeBase(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        Window window = this.activity.getWindow();
        // With fitting turned off, content is laid out under the bars, and every view that must
        // avoid them applies the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
