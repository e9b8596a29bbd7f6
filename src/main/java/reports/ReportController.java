/*
 * Keeps the context and wraps the given KeyStore in a Metadata built in the constructor. The
 * controller and its metadata therefore share one KeyStore instance.
 */
package reports;

import android.content.Context;

import keys.KeyStore;

/** Writes what goes with the crash reports of the app running in context. */
public final class ReportController {
    public final Context context;
    public final Metadata metadata;

    public ReportController(Context context, KeyStore keys) {
        this.context = context;
        // Each controller builds its own Metadata and never replaces it.
        this.metadata = new Metadata(keys);
    }

    /** The user data that goes with each report. */
    public static final class Metadata {
        public final KeyStore keys;

        public Metadata(KeyStore keys) {
            this.keys = keys;
        }
    }
}
