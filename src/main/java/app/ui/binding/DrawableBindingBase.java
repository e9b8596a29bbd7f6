/*
 * Stores the two views of the drawable layout, a DrawableViewImpl and its root ConstraintLayout,
 * for DrawableBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl;

import app.store.AttachAwareDrawable;

public abstract class DrawableBindingBase extends AttachAwareDrawable {

    public static final int RESERVED;

    static {
        RESERVED = 0;
    }


    public final DrawableViewImpl drawableView;
    public final ConstraintLayout rootLayout;



    public DrawableBindingBase(View root,
                               DrawableViewImpl drawableView,
                               ConstraintLayout rootLayout
    ) {
        // Passes 0; DrawableBinding observes no fields.
        super(null, root, 0);
        this.drawableView = drawableView;
        this.rootLayout = rootLayout;
    }
}
