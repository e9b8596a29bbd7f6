/*
 * Static helpers for screens: one logs an event with an empty parameter map, and the other returns
 * the lifecycle scope from LifecycleOwnerKt.
 */
package app.analytics;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.data.Analytics;
import kotlin.collections.MapsKt;

/**
 * Event logging and lifecycle scopes for screens.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** Logs the event without parameters. */
    public static void trackEvent(Analytics analytics, String eventId) {
        // An empty map rather than null is passed, so logEvent gets a parameter map from this
        // path.
        analytics.logEvent(eventId, MapsKt.emptyMap());
    }

    /** The coroutine scope of the owner's lifecycle, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
