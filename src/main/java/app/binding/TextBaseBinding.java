/*
 * Holds a text layout's root container and its MaterialTextView as final fields, each assigned
 * once in the constructor, with no observed value.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.store.AttachAwareDrawable;

public abstract class TextBaseBinding extends AttachAwareDrawable {
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout container;

    public final MaterialTextView text;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBaseBinding(View root, ConstraintLayout container, MaterialTextView text) {
        super(null, root, 0);
        this.container = container;
        this.text = text;
    }
}
