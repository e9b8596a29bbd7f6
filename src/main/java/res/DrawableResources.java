/*
 * Forwards to AppCompatResources.getDrawable, which can inflate vector drawables on older API
 * levels. The result may be null.
 */
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads drawables, vector ones included, in the theme of the context.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
