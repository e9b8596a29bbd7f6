/*
 * Forwards to ContextCompat.getColor, which resolves the resource with the context's theme on
 * every API level.
 */
package ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Small view helpers.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** The color of the color resource colorRes in the context's theme. */
    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
