/*
 * The photo, the image view and the callback are fixed at construction and passed unchanged to
 * CoroutineScopes.loadLocationPhoto. The listener unregisters itself from the view that reports
 * the layout, which is the view it was added to, not necessarily the image view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import app.location3.SavedItemType;
import app.util.CoroutineScopes;

import kotlin.jvm.functions.Function1;

/**
 * Waits for the image view's first layout, then loads the location photo into it once the view
 * has its size.
 */
public final class PhotoLayoutListener implements View.OnLayoutChangeListener {
    public final SavedItemType photo;
    public final ImageView imageView;
    public final Function1 loadCallback;
    public final int kind;

    public PhotoLayoutListener(SavedItemType photo, ImageView imageView, Function1 loadCallback, int kind) {
        this.photo = photo;
        this.imageView = imageView;
        this.loadCallback = loadCallback;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs once: the listener removes itself before loading.
        view.removeOnLayoutChangeListener(this);
        // Because loading starts only after removal, a layout pass caused by the new image cannot
        // start a second load.
        CoroutineScopes.loadLocationPhoto(imageView, photo, loadCallback);
    }
}
