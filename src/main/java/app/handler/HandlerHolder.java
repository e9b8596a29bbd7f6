/*
 * Keeps a reference to the Handler that delayed work was posted on.
 */
package app.handler;

import android.os.Handler;

/** Holds the handler that delayed work was posted to, so the work can be taken back. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
