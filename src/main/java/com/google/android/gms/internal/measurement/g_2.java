/*
 * Boxes a number as a runtime value. Its text is Double's, such as 2.0, or "null" when value is
 * null.
 */
package com.google.android.gms.internal.measurement;

/** A number of the rule runtime. */
public final class g_2 implements n_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
