/*
 * A singleton that reads PreferenceKeys.analytics on each call, so it follows a later replacement;
 * value comes before the key, matching setUserProperty.
 */
package analytics;

import app.data.PreferenceKeys;

/**
 * Sets analytics user properties through the analytics in use.
 */
public final class AnalyticsProperties {
    public static final AnalyticsProperties instance = new AnalyticsProperties();

    private AnalyticsProperties() {
    }

    /** Sets the user property name to the text of value. */
    public void set(Object value, String name) {
        PreferenceKeys.analytics.setUserProperty(value, name);
    }
}
