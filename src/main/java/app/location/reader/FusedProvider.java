/*
 * Marks the fused provider as the source; equality, hash and text come from the base class.
 */
package app.location.reader;

/**
 * Reads the location from the Play services fused location provider.
 */
public final class FusedProvider extends LocationProvider {
    /**
     * Only the accuracy is kept, and the base class holds it.
     */
    public FusedProvider(LocationAccuracy accuracy) {
        super(accuracy);
    }
}
