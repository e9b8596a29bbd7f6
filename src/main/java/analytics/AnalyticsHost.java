/*
 * A static alias of AppSettings.companion, read once when this class loads.
 */
package analytics;

import app.data.AppSettings;

/** The app-wide analytics facade. */
public final class AnalyticsHost {
    public static final AppSettings companion = AppSettings.companion;

    private AnalyticsHost() {
    }
}
