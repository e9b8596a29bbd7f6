/*
 * Receives a drawable loaded asynchronously from an Icon and stores it in one of the owner's image
 * slots, chosen by the index fixed at construction. Index 0 is the icon, 1 the ambient icon, 2 the
 * small image, 3 the ambient small image, and any other value the large image. A null drawable is
 * ignored, so the slot keeps its previous value; otherwise the owner is invalidated after the
 * store.
 */
package app.complication;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public final class IconLoadListener implements Icon.OnDrawableLoadedListener {
    public final int index;
    public final ComplicationIconHolder owner;

    public IconLoadListener(ComplicationIconHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        switch (index) {
            case 0:
                if (drawable != null) {
                    this.owner.icon = drawable;
                    // Only the two icons are mutated, which gives them their own state so later
                    // changes to them do not alter other drawables loaded from the same source.
                    drawable.mutate();
                    this.owner.invalidate();
                    return;
                }
                return;
            case 1:
                if (drawable != null) {
                    this.owner.ambientIcon = drawable;
                    drawable.mutate();
                    this.owner.invalidate();
                    return;
                }
                return;
            case 2:
                if (drawable != null) {
                    ComplicationIconHolder holder = this.owner;
                    holder.smallImage = drawable;
                    holder.invalidate();
                    return;
                }
                return;
            case 3:
                if (drawable != null) {
                    ComplicationIconHolder holder = this.owner;
                    holder.ambientSmallImage = drawable;
                    holder.invalidate();
                    return;
                }
                return;
            default:
                if (drawable != null) {
                    ComplicationIconHolder holder = this.owner;
                    holder.largeImage = drawable;
                    holder.invalidate();
                    return;
                }
                return;
        }
    }
}
