/*
 * Puts j9_2's single Boolean flag b into the FlagGroup b.
 */
package com.google.android.gms.internal.measurement;

import flags.FlagGroup;

/** The settings of {@link j9_2}, as one group. */
public final class h9_2 {
    public static final FlagGroup b = new FlagGroup(j9_2.b);

    private h9_2() {
    }
}
