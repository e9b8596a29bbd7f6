package hashing;

import java.util.Objects;

/** String building and hash combining helpers of compiled Kotlin code. */
public final class HashUtils {

    private HashUtils() {
    }

    /** Appends the value and the suffix to the builder; returns the whole text. */
    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Adds the value's hash to {@code accumulated} and multiplies by {@code factor}. */
    public static int combineHash(Object value, int accumulated, int factor) {
        return (Objects.hashCode(value) + accumulated) * factor;
    }

    /** Same as {@link #combineHash}. */
    public static int hashCombine(Object value, int accumulated, int factor) {
        return combineHash(value, accumulated, factor);
    }
}
