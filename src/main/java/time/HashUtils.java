package time;

import java.time.Clock;
import java.time.Instant;

import common.Intrinsics;

/** Clock helper of compiled Kotlin code. */
public final class HashUtils {

    private HashUtils() {
    }

    /** The current instant of the UTC clock, checked not to be null. */
    public static Instant now(String expression) {
        Instant instant = Clock.systemUTC().instant();
        Intrinsics.checkNotNullExpressionValue(instant, expression);
        return instant;
    }
}
