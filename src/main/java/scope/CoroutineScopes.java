package scope;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import app.data.Analytics;
import kotlin.collections.MapsKt;

/** Coroutine scopes of lifecycle owners and small helpers around them. */
public final class CoroutineScopes {

    private CoroutineScopes() {
    }

    /** The coroutine scope of the owner's lifecycle, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The owner's lifecycle coroutine scope, made and stored on the lifecycle on first use. */
    public static LifecycleCoroutineScope getOrCreateScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Logs the event without parameters. */
    public static void logEvent(Analytics analytics, String eventId) {
        analytics.logEvent(eventId, MapsKt.emptyMap());
    }
}
