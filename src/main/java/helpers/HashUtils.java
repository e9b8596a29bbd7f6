package helpers;

import java.time.Clock;
import java.time.Instant;

import common.Intrinsics;

/** Clock and string helpers of compiled Kotlin code. */
public final class HashUtils {

    private HashUtils() {
    }

    /** The current instant of the UTC clock, checked not to be null. */
    public static Instant currentInstant(String expression) {
        Instant instant = Clock.systemUTC().instant();
        Intrinsics.checkNotNullExpressionValue(instant, expression);
        return instant;
    }
}
