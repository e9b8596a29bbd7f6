/*
 * Collects a request's source, size, crop and placeholder, and builds the Picasso RequestCreator
 * only inside into, so every setting changed before into takes effect.
 */
package imaging;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/**
 * One image request: the image at uri, or, when uri is null, the drawable resourceId; Picasso
 * loads it into the view.
 */
public final class ImageRequestCreator {
    public final ImageLoader loader;
    public final Uri uri;
    public final int resourceId;
    public final ImageRequestBuilder builder = new ImageRequestBuilder();
    public int placeholderResId;

    public ImageRequestCreator(ImageLoader loader, Uri uri, int resourceId) {
        this.loader = loader;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    /** Shows the drawable placeholderResId while the image loads. */
    public ImageRequestCreator placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    /** Loads the image into imageView; callback hears whether it loaded. */
    public void into(ImageView imageView, Callback callback) {
        // uri takes precedence; resourceId is used only when uri is null.
        RequestCreator request = uri != null ? loader.picasso.load(uri) : loader.picasso.load(resourceId);
        // Zero in both dimensions means no resize. A single zero is passed on, and Picasso keeps
        // the aspect ratio for it: 200x0 scales the image to 200 px wide.
        if (builder.targetWidth != 0 || builder.targetHeight != 0) {
            request.resize(builder.targetWidth, builder.targetHeight);
        }
        if (builder.centerCrop) {
            // Picasso accepts centerCrop only together with a positive target size, so
            // builder.resize must have been called.
            request.centerCrop(builder.centerCropGravity);
        }
        // 0, the default, means no placeholder.
        if (placeholderResId != 0) {
            request.placeholder(placeholderResId);
        }
        request.into(imageView, callback);
    }
}
