/*
 * Holds a context and runs each call against it at once, handing the same call back so its task
 * can be read.
 */
package bc;

import android.content.Context;

/** The connection of a wearable client: starts the calls given to it. */
public final class ApiClient {
    private final Context context;

    /**
     * Package-private, so only classes of bc make one; d_2 does so with the application context.
     */
    ApiClient(Context context) {
        this.context = context;
    }

    /** Starts the call and hands it back. */
    public <R> WearCall<R> a(WearCall<R> call) {
        call.start(context);
        return call;
    }

    /** Starts the call; the same as {@link #a}. */
    public <R> WearCall<R> enqueue(WearCall<R> call) {
        return a(call);
    }
}
