/*
 * Puts l8_2's single Boolean flag c into the FlagGroup b.
 */
package com.google.android.gms.internal.measurement;

import flags.FlagGroup;

/** The settings of {@link l8_2}, as one group. */
public final class j8_2 {
    public static final FlagGroup b = new FlagGroup(l8_2.c);

    private j8_2() {
    }
}
