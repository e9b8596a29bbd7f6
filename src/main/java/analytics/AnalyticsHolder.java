/*
 * Read once when the class loads; later changes to AppSettings.analytics are not seen.
 */
package analytics;

import app.data.Analytics;
import app.data.AppSettings;

/** The analytics that events are logged to. */
public final class AnalyticsHolder {
    public static final Analytics tracker = AppSettings.analytics;

    private AnalyticsHolder() {
    }
}
