package strings;

import java.time.Clock;
import java.time.Instant;
import java.util.Objects;

import common.Intrinsics;

/** String building, hash combining and clock helpers of compiled Kotlin code. */
public final class HashUtils {

    private HashUtils() {
    }

    /** Appends the value and the suffix to the builder; returns the whole text. */
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Adds the text's hash to {@code accumulated} and multiplies by {@code factor}. */
    public static int combine(Object text, int accumulated, int factor) {
        return (Objects.hashCode(text) + accumulated) * factor;
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The current instant of the UTC clock, checked not to be null. */
    public static Instant parseInstant(String expression) {
        Instant instant = Clock.systemUTC().instant();
        Intrinsics.checkNotNullExpressionValue(instant, expression);
        return instant;
    }
}
