/*
 * An immutable name-and-default pair. ARRAY_VALUES is the only predefined switch, and config
 * lookups receive the whole object.
 */
package analytics;

/** A measurement feature switch: its name and the value it has when nothing overrides it. */
public final class ExperimentFlags {
    /** Whether int and long arrays may be stored in persisted bundles. */
    public static final ExperimentFlags ARRAY_VALUES = new ExperimentFlags("measurement.persisted_bundle_array_values", false);

    public final String name;
    public final boolean defaultValue;

    public ExperimentFlags(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
