/*
 * Declares five Long flags. Each is keyed "measurement.e8_2." plus its field name and defaults to
 * 0L. They are static and final, so they are created once when the class loads, and c8_2 gathers
 * them into one group.
 */
package com.google.android.gms.internal.measurement;

import flags.Flag;

/** Measurement settings of one group (Long values); see {@link flags.Flag}. */
public final class e8_2 {
    public static final Flag<Long> a = new Flag<>("measurement.e8_2.a", 0L);
    public static final Flag<Long> m = new Flag<>("measurement.e8_2.m", 0L);
    public static final Flag<Long> L = new Flag<>("measurement.e8_2.L", 0L);
    public static final Flag<Long> M = new Flag<>("measurement.e8_2.M", 0L);
    public static final Flag<Long> N = new Flag<>("measurement.e8_2.N", 0L);

    private e8_2() {
    }
}
