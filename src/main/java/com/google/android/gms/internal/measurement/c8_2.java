/*
 * Groups e8_2's five Long flags into the single FlagGroup b, in the order a, m, L, M, N.
 */
package com.google.android.gms.internal.measurement;

import flags.FlagGroup;

/** The settings of {@link e8_2}, as one group. */
public final class c8_2 {
    public static final FlagGroup b = new FlagGroup(e8_2.a, e8_2.m, e8_2.L, e8_2.M, e8_2.N);

    private c8_2() {
    }
}
