/*
 * Static view helpers; the tint call goes through ImageViewCompat, which chooses the platform path
 * or its own by API level.
 */
package views;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/**
 * View helpers that work on every supported API level.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** Tints the image of view with tint; null removes the tint. */
    public static void setImageTintList(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
