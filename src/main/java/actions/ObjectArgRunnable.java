/*
 * A Runnable carrying a kind tag and an untyped value. run checks the tag, then casts the value to
 * Typeface and passes it to the callback's onFontLoaded.
 */
package actions;

import android.graphics.Typeface;

import app.util.CoroutineScopes;

/** Posted from a font callback: hands the loaded typeface to the callback on the main thread. */
public final class ObjectArgRunnable implements Runnable {
    public final CoroutineScopes callback;
    public final int kind;
    public final Object value;

    public ObjectArgRunnable(CoroutineScopes callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 3, the one posted by onTypefaceChanged, carries a Typeface.
        if (kind != 3) {
            // Any other kind fails here, before value can be miscast.
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        callback.onFontLoaded((Typeface) value);
    }
}
