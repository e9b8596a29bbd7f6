/*
 * Holds the drawables a complication draws; each starts as null. Code that fills them in calls
 * invalidate so the complication is drawn again with the new images.
 */
package app.complication;

import android.graphics.drawable.Drawable;

/**
 * The images of a complication that load asynchronously (see IconLoadListener); invalidate asks
 * for the complication to be drawn again with them.
 */
public abstract class ComplicationIconHolder {
    public Drawable icon;
    public Drawable ambientIcon;
    public Drawable smallImage;
    public Drawable ambientSmallImage;
    public Drawable largeImage;

    /** Asks for the complication to be drawn again. */
    public abstract void invalidate();
}
