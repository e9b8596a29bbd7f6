/*
 * Reads night mode from the context's current configuration and renders drawables to bitmaps
 * through the core-ktx toBitmap extension.
 */
package display;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/** Display helpers: the night-mode state and drawable rendering. */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /** Whether the context's configuration is in night mode. */
    public static boolean isNightMode(Context context) {
        // Masking keeps only the night bits, so the uiMode type bits do not affect the comparison.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Renders the drawable into a bitmap of its intrinsic size. */
    public static Bitmap toBitmap(Drawable drawable) {
        // Needs a drawable with an intrinsic size; one that reports -1, such as a color drawable,
        // makes bitmap creation fail.
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
