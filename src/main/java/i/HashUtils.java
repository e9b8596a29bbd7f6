package i;

import java.time.Clock;
import java.time.Instant;
import java.util.Objects;

/**
 * String building and the current instant, as the ads preferences use them.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * The current instant of the UTC clock; message names the value in the error if it is null.
     */
    public static Instant currentInstant(String message) {
        return Objects.requireNonNull(Clock.systemUTC().instant(), message);
    }

    /**
     * Appends the three parts to builder and returns its text; a null part appears as "null".
     */
    public static String appendConcat(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
