/*
 * Maps Picasso's three target callbacks onto the app's own names. Picasso calls the overrides
 * below, and each one hands on to the matching app method, dropping the load source and the
 * placeholder. A target that overrides only onLoadCleared still has its old image cleared when a
 * load starts, because onPrepareLoad reaches it through onLoadStarted.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A Picasso target under the names the app's targets implement. Picasso holds targets weakly, so
 * the caller keeps each one reachable until it has been called back.
 */
public interface ImageTarget extends Target {
    void onBitmapLoaded(Bitmap bitmap);

    void onLoadFailed(Exception exception, Drawable errorDrawable);

    /** A load starts; by default the target's previous image is cleared. */
    default void onLoadStarted() {
        onLoadCleared();
    }

    /** The previous image is cleared; targets that show none keep nothing to clear. */
    default void onLoadCleared() {
    }

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        onBitmapLoaded(bitmap);
    }

    @Override
    default void onBitmapFailed(Exception exception, Drawable errorDrawable) {
        onLoadFailed(exception, errorDrawable);
    }

    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
        onLoadStarted();
    }
}
