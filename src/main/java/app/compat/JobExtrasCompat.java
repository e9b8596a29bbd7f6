/*
 * Holds two unrelated static helpers: one stores a periodic flag in a job bundle, the other sets
 * accessibility traversal order.
 */
package app.compat;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class JobExtrasCompat {

    public static void putPeriodic(PersistableBundle bundle, boolean value) {
        bundle.putBoolean("EXTRA_IS_PERIODIC", value);
    }

    public static void setTraversalAfter(View view, AccessibilityNodeInfo info) {
        info.setTraversalAfter(view);
    }
}
