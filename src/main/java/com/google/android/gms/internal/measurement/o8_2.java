/*
 * Puts q8_2's single Boolean flag a into the FlagGroup b.
 */
package com.google.android.gms.internal.measurement;

import flags.FlagGroup;

/** The settings of {@link q8_2}, as one group. */
public final class o8_2 {
    public static final FlagGroup b = new FlagGroup(q8_2.a);

    private o8_2() {
    }
}
