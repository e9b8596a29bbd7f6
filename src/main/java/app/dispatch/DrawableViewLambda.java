/*
 * Function1 chosen by kind that holds the DrawableViewImpl it acts on; invoke receives a TextItem
 * of that view.
 */
package app.dispatch;

import app.geom.TextItem;
import app.text.TextMapper;

import com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Work on one text of a drawable view; kind 29 deletes it: a fixed text leaves the view, a text of
 * dynamic data is only hidden, so it can be shown again by its key.
 */
public final class DrawableViewLambda extends Lambda implements Function1 {
    public final int kind;
    public final DrawableViewImpl view;

    public DrawableViewLambda(int kind, DrawableViewImpl view) {
        // Arity 1 given to Lambda matches the single argument of Function1.
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object text) {
        switch (this.kind) {
            case 29:
                TextItem item = (TextItem) text;
                // Only MODE_STATIC removes the entry from view.texts. Every other mode keeps the
                // item in the list with enabled set to false.
                if (item.mode == TextMapper.MODE_STATIC) {
                    this.view.texts.remove(item);
                } else {
                    item.enabled = false;
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 29 throws IllegalArgumentException, so a wrong kind fails at
                // the first call.
                throw new IllegalArgumentException("No drawable view work of kind " + this.kind);
        }
    }
}
