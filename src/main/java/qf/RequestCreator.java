package qf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * One image request: where from, the placeholder to show meanwhile, and whether to fit the image
 * into the view.
 */
public final class RequestCreator {
    public final Picasso picasso;
    public final Uri uri;
    public int placeholderResId;
    /**
     * Fit: the image is scaled down to the size of the view it goes into.
     */
    public boolean c;

    public RequestCreator(Picasso picasso, Uri uri, int placeholderResId) {
        this.picasso = picasso;
        this.uri = uri;
        this.placeholderResId = placeholderResId;
    }

    /**
     * Sets the placeholder drawable shown until the image has loaded or when it fails.
     */
    public RequestCreator b(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    /**
     * Shows the placeholder at once, then the loaded image, unless the view has been given another
     * request in between. callback, when a Runnable, runs after the image is set.
     */
    public void into(final ImageView target, final Object callback) {
        if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
        target.setTag(this);
        if (uri == null) {
            return;
        }
        final String url = uri.toString();
        final int width = target.getWidth();
        final int height = target.getHeight();
        picasso.executor.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = picasso.download(url);
            } catch (Exception e) {
                return;
            }
            if (c && width > 0 && height > 0 && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
                float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            final Bitmap loaded = bitmap;
            picasso.mainHandler.post(() -> {
                if (target.getTag() != RequestCreator.this) {
                    return;
                }
                target.setImageBitmap(loaded);
                if (callback instanceof Runnable) {
                    ((Runnable) callback).run();
                }
            });
        });
    }
}
