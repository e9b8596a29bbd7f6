/*
 * Declares one Boolean flag keyed "measurement.l8_2.c", default false; j8_2 groups it.
 */
package com.google.android.gms.internal.measurement;

import flags.Flag;

/** Measurement settings of one group (Boolean values); see {@link flags.Flag}. */
public final class l8_2 {
    public static final Flag<Boolean> c = new Flag<>("measurement.l8_2.c", false);

    private l8_2() {
    }
}
