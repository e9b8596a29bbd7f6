/*
 * Three getters that give a persisted value its storage, switches and logger.
 */
package analytics;

import android.content.SharedPreferences;

/** What a persisted measurement value needs: its preferences, the feature switches and a logger. */
public interface MeasurementHost {
    SharedPreferences getPreferences();

    MeasurementConfig getConfig();

    DebugLogger getLogger();
}
