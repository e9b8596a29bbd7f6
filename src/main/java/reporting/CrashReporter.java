/*
 * Stores the EventLogger it is given in a public final field. Each event reaches the logger as one
 * Bundle through logEvent.
 */
package reporting;

import android.os.Bundle;

/**
 * Reports crashes; fatal app events go to the analytics logger as event bundles.
 */
public final class CrashReporter {

    /** Where crash events are logged. */
    public interface EventLogger {
        void logEvent(Bundle bundle);
    }

    public final EventLogger analytics;

    public CrashReporter(EventLogger analytics) {
        this.analytics = analytics;
    }
}
