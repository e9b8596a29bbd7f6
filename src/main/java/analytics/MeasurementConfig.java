/*
 * One query: whether flag is on for appId.
 */
package analytics;

/** The feature switches of measurement, per app id (null for the default). */
public interface MeasurementConfig {
    boolean isEnabled(String appId, ExperimentFlags flag);
}
