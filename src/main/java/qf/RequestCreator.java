/*
 * Collects a URI, a placeholder and a fit flag, and builds the library request only when into is
 * called. b replaces the placeholder and returns this for chaining.
 */
package qf;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

/**
 * One image request: where from, the placeholder to show meanwhile, and whether to fit the image
 * into the view; {@link #into} hands it to Picasso.
 */
public final class RequestCreator {
    public final Picasso picasso;
    public final Uri uri;
    /**
     * 0 means no placeholder, and into then skips setting one.
     */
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
     * Loads the image into target; callback, when a Picasso Callback, hears of success or failure.
     * A null uri just shows the placeholder.
     */
    public void into(ImageView target, Object callback) {
        // A fresh library request is built on every call, so the fields' values at that moment
        // apply.
        com.squareup.picasso.RequestCreator request = picasso.picasso.load(uri);
        if (placeholderResId != 0) {
            request.placeholder(placeholderResId);
        }
        // fit makes Picasso wait until the target has been measured before loading.
        if (c) {
            request.fit();
        }
        // Anything that is not a Callback, null included, is passed on as null, so no one is
        // notified.
        request.into(target, callback instanceof Callback ? (Callback) callback : null);
    }
}
