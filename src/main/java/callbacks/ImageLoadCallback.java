/*
 * Turns Picasso's two-way load callback into one function call that takes a boolean.
 */
package callbacks;

import com.squareup.picasso.Callback;

import kotlin.jvm.functions.Function1;

/** Tells the load callback whether the image loaded: true on success, false on an error. */
public final class ImageLoadCallback implements Callback {
    public final Function1 loadCallback;

    public ImageLoadCallback(Function1 loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onSuccess() {
        loadCallback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onError(Exception error) {
        // The exception itself is not passed on, so the function cannot tell one error from
        // another.
        loadCallback.invoke(Boolean.FALSE);
    }
}
