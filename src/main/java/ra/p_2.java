/*
 * Holds static forwards to the Preconditions class of Play services and to the map capacity helper
 * of the Kotlin library. The class keeps no state and cannot be instantiated.
 */
package ra;

import com.google.android.gms.common.internal.Preconditions;

/** Argument and thread checks of the ad loaders, handed on to Play services' Preconditions. */
public final class p_2 {
    private p_2() {
    }

    /** The reference, or a NullPointerException with the message when it is null. */
    public static <T> T x(T reference, Object message) {
        // checkNotNull returns the reference itself when it is not null, so a caller can check and
        // assign in one expression.
        return Preconditions.checkNotNull(reference, message);
    }

    /** Throws an IllegalStateException with the message when not called on the main thread. */
    public static void r(String message) {
        Preconditions.checkMainThread(message);
    }

    /** The initial capacity of a hash map that is to hold the given number of entries. */
    public static int G(int expectedSize) {
        // mapCapacity returns a capacity above expectedSize, so that many entries fit under the
        // default load factor without a resize.
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
