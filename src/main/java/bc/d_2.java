/*
 * Each instance owns one ApiClient over the application context, so even a client made from an
 * activity does not keep that activity through it.
 */
package bc;

import android.content.Context;

/**
 * A wearable client: 0 capabilities, 1 data and assets, 2 messages, 3 nodes. Its calls go through
 * {@link #h}.
 */
public class d_2 {
    public final ApiClient h;

    public d_2(Context context, za.e_2 options, int kind) {
        this.h = new ApiClient(context.getApplicationContext());
    }

    /** The connection that starts this client's calls; the same as {@link #h}. */
    public ApiClient getApiClient() {
        return h;
    }
}
