/*
 * EMPTY is compared by identity, since no other object equals it.
 */
package defaults;

/** Shared marker values. */
public final class Defaults {
    /** Stands for "nothing set yet" where null is a valid value. */
    public static final Object EMPTY = new Object();

    private Defaults() {
    }
}
