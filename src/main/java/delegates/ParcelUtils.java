/*
 * Holds no state, and the private constructor keeps it from being instantiated.
 */
package delegates;

/** Parcel helpers of the marker proxies; reading {@link #LOADED} makes sure they are loaded. */
public final class ParcelUtils {
    public static final int LOADED = 0;

    private ParcelUtils() {
    }
}
