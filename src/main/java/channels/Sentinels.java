/*
 * Holds one marker object; as a plain Object it equals only itself.
 */
package channels;

/** Marker values of the channel code. */
public final class Sentinels {
    /** Stands for "no element" where null is a valid element. */
    public static final Object EMPTY = new Object();

    private Sentinels() {
    }
}
