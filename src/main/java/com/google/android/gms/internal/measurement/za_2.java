/*
 * Declares one Boolean flag keyed "measurement.za_2.b", default false; xa_2 groups it.
 */
package com.google.android.gms.internal.measurement;

import flags.Flag;

/** Measurement settings of one group (Boolean values); see {@link flags.Flag}. */
public final class za_2 {
    public static final Flag<Boolean> b = new Flag<>("measurement.za_2.b", false);

    private za_2() {
    }
}
