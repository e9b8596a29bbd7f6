/*
 * Drawable lookup through AppCompatResources, which also loads vector drawables on API levels
 * without platform support; keeps no state.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Resource lookups that work on every API level; hands on to AppCompat. */
public final class CompatResources {

    private CompatResources() {
    }

    /** The drawable with the given id, or null when it cannot be loaded. */
    public static Drawable loadDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
