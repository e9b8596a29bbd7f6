/*
 * Puts r8_2's single Boolean flag a into the FlagGroup b.
 */
package com.google.android.gms.internal.measurement;

import flags.FlagGroup;

/** The settings of {@link r8_2}, as one group. */
public final class p8_2 {
    public static final FlagGroup b = new FlagGroup(r8_2.a);

    private p8_2() {
    }
}
