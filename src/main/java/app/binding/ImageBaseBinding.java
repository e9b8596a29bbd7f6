/*
 * Holds an image layout's root container and its image view as final fields, each assigned once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.store.AttachAwareDrawable;

public abstract class ImageBaseBinding extends AttachAwareDrawable {
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout container;

    public final ImageView image;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageBaseBinding(View root, ImageView image, ConstraintLayout container) {
        super(null, root, 0);
        this.image = image;
        this.container = container;
    }
}
