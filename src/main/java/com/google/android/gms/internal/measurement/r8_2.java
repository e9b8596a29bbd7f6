/*
 * Declares one Boolean flag keyed "measurement.r8_2.a", default false; p8_2 groups it.
 */
package com.google.android.gms.internal.measurement;

import flags.Flag;

/** Measurement settings of one group (Boolean values); see {@link flags.Flag}. */
public final class r8_2 {
    public static final Flag<Boolean> a = new Flag<>("measurement.r8_2.a", false);

    private r8_2() {
    }
}
