package support;

import kotlin.math.MathKt;

/**
 * Number helpers for drawing.
 */
public final class CursorCloser {
    private CursorCloser() {
    }

    /** Rounds to the nearest int, halves up, as Kotlin's roundToInt. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
