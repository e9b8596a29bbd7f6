/*
 * Static helpers with no state: y fails at once on null, and s joins its two parts by string
 * concatenation.
 */
package com.google.android.gms.internal.ads;

import java.util.Objects;

/** Null checks and string joins of compiled code. */
public final class w21 {

    private w21() {
    }

    /** Throws a NullPointerException when value is null. */
    public static void y(Object value) {
        Objects.requireNonNull(value);
    }

    /** The two parts joined, prefix first: {@code s("/wear", key)} is {@code "/wear" + key}. */
    public static String s(String prefix, Object value) {
        // String conversion turns null into "null", so s("/wear", null) gives "/wearnull".
        return prefix + value;
    }
}
