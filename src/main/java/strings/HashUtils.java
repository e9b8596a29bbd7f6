/*
 * Static helpers for the string templates, hashCode and Instant calls of compiled Kotlin code.
 * Many methods are aliases that forward to one implementation, so changes in behaviour belong in
 * appendValue, combineHash, concat and parseInstant.
 */
package strings;

import java.time.Clock;
import java.time.Instant;
import java.util.Objects;

import common.Intrinsics;

/** String building, hash combining and clock helpers of compiled Kotlin code. */
public final class HashUtils {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private HashUtils() {
    }

    /** Appends the value and the suffix to the builder; returns the whole text. */
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        // The builder itself is changed. For example, a builder holding "x=" with 5 and ")" ends
        // up holding, and returns, "x=5)".
        return builder.append(value).append(suffix).toString();
    }

    /** Adds the text's hash to {@code accumulated} and multiplies by {@code factor}. */
    public static int combine(Object text, int accumulated, int factor) {
        // Same arithmetic as combineHash; int overflow wraps silently.
        return (Objects.hashCode(text) + accumulated) * factor;
    }

    public static String concat(String text, int value) {
        // Uses Java string concatenation, so a null text with value 3 gives "null3".
        return text + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The current instant of the UTC clock, checked not to be null. */
    public static Instant parseInstant(String expression) {
        // The UTC system clock supplies the instant; expression is only passed to the null check.
        Instant instant = Clock.systemUTC().instant();
        Intrinsics.checkNotNullExpressionValue(instant, expression);
        return instant;
    }

    /** Adds the value's hash (0 for null) to {@code accumulated} and multiplies by {@code factor}. */
    public static int combineHash(Object value, int accumulated, int factor) {
        // Example: combineHash(null, 3, 31) is (0 + 3) * 31 = 93.
        return (Objects.hashCode(value) + accumulated) * factor;
    }

    /** Same as {@link #combineHash}. */
    public static int hashCombine(Object value, int accumulated, int factor) {
        return combineHash(value, accumulated, factor);
    }

    /** Same as {@link #appendValue}. */
    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Same as {@link #appendValue}. */
    public static String appendSuffixed(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Appends the three parts to the builder and returns its text; a null part appears as "null". */
    public static String appendConcat(StringBuilder builder, String first, String second, String third) {
        // Parts are appended in order, so a builder holding "a" with "b", "c" and "d" returns
        // "abcd".
        return builder.append(first).append(second).append(third).toString();
    }

    /** The message followed by the number. */
    public static String format(String message, int value) {
        // format("Count: ", 2) returns "Count: 2".
        return concat(message, value);
    }

    public static String concat(String first, String second) {
        // A null part prints as "null".
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return concat(first, second, third);
    }

    /** Same as {@link #parseInstant}. */
    public static Instant currentInstant(String expression) {
        return parseInstant(expression);
    }

    /** Same as {@link #parseInstant}. */
    public static Instant now(String expression) {
        return parseInstant(expression);
    }
}
