package misc;

import java.time.Instant;

/** The current time, as read by compiled Kotlin code. */
public final class HashUtils {

    private HashUtils() {
    }

    /** The current instant; expression names the call for the null check of compiled code. */
    public static Instant now(String expression) {
        Instant now = Instant.now();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(now, expression);
        return now;
    }
}
