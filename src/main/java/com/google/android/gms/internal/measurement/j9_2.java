/*
 * Declares one Boolean flag keyed "measurement.j9_2.b", default false; h9_2 groups it.
 */
package com.google.android.gms.internal.measurement;

import flags.Flag;

/** Measurement settings of one group (Boolean values); see {@link flags.Flag}. */
public final class j9_2 {
    public static final Flag<Boolean> b = new Flag<>("measurement.j9_2.b", false);

    private j9_2() {
    }
}
