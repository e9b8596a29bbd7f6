/*
 * Turns a background read of the development-settings flag into a ListenableFuture:
 * CallbackToFutureAdapter supplies a completer, the work runs on AsyncTask's thread pool, and
 * DebugLogState.updated is set under its lock before the future completes.
 */
package debug;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import shared.DebugLogState;

/** Updates whether ads debug logging is enabled on this device, off the calling thread. */
public final class DebugLogClient {
    private final Context context;

    public DebugLogClient(Context context) {
        this.context = context;
    }

    /**
     * Reads the developer settings switch in the background, marks DebugLogState as updated and
     * completes the future with whether debug logging is enabled.
     */
    public ListenableFuture<Boolean> requestUpdate() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                try {
                    // A device without this setting reads as the default 0, meaning disabled.
                    boolean enabled = Settings.Global.getInt(context.getContentResolver(),
                            "development_settings_enabled", 0) != 0;
                    // Setting updated before completing means a listener run on completion already
                    // sees it as true.
                    synchronized (DebugLogState.lock) {
                        DebugLogState.updated = true;
                    }
                    completer.set(enabled);
                } catch (Throwable error) {
                    // Catching Throwable makes any failure fail the future instead of leaving it
                    // never completed.
                    completer.setException(error);
                }
            });
            // The returned string only labels the future in its toString, for debugging.
            return "DebugLogClient.requestUpdate";
        });
    }
}
