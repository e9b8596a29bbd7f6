/*
 * Holds no state: each subclass supplies the drawable, the scale and the Uri through these three
 * accessors.
 */
package nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** An image of a native ad: its drawable when loaded, its scale and its address. */
public abstract class ImageSource {
    public abstract Drawable getDrawable();

    public abstract double getScale();

    public abstract Uri getUri();
}
