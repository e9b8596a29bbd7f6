package common;

import kotlin.math.MathKt;

/**
 * Rounding helper of the Kotlin math library, called from Java.
 */
public final class CursorCloser {
    private CursorCloser() {
    }

    /** Rounds half up to the nearest whole number. */
    public static int round(double value) {
        return MathKt.roundToInt(value);
    }
}
