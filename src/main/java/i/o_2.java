/*
 * Two stateless static helpers: a three-part string join and a reading of the current UTC instant.
 */
package i;

import java.time.Clock;
import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

/**
 * String and clock helpers of compiled code.
 */
public final class o_2 {
    private o_2() {
    }

    /** The three parts joined in order. */
    public static String y(String first, String second, String third) {
        return first + second + third;
    }

    /** The current instant of the UTC clock; the expression names it in the null check. */
    public static Instant v(String expression) {
        Instant instant = Clock.systemUTC().instant();
        // expression only feeds the failure message of this null check.
        Intrinsics.checkNotNullExpressionValue(instant, expression);
        return instant;
    }
}
