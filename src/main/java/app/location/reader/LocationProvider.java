/*
 * Base of the source markers: a subclass names the source and this class holds the accuracy.
 * Equality, hash and text all use the class and the accuracy, so changing either gives a different
 * provider.
 */
package app.location.reader;

/**
 * The location source a LocationConfig reads from, with the accuracy asked of it.
 */
public abstract class LocationProvider {
    public final LocationAccuracy accuracy;

    protected LocationProvider(LocationAccuracy accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public boolean equals(Object other) {
        // Both the class and the accuracy must match, so FusedProvider(High) never equals
        // PlatformProvider(High).
        return other != null && other.getClass() == getClass() && ((LocationProvider) other).accuracy == accuracy;
    }

    @Override
    public int hashCode() {
        // A null accuracy hashes as 0.
        return getClass().hashCode() * 31 + (accuracy == null ? 0 : accuracy.hashCode());
    }

    @Override
    public String toString() {
        // Prints as, for example, "PlatformProvider(accuracy=Low)".
        return getClass().getSimpleName() + "(accuracy=" + accuracy + ")";
    }
}
