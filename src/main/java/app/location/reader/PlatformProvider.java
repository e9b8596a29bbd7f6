/*
 * Marks the platform LocationManager as the source; equality, hash and text come from the base
 * class.
 */
package app.location.reader;

/**
 * Reads the location from the platform LocationManager.
 */
public final class PlatformProvider extends LocationProvider {
    public PlatformProvider(LocationAccuracy accuracy) {
        super(accuracy);
    }
}
