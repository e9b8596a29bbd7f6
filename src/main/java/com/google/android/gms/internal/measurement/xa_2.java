/*
 * Puts za_2's single Boolean flag b into the FlagGroup b.
 */
package com.google.android.gms.internal.measurement;

import flags.FlagGroup;

/** The settings of {@link za_2}, as one group. */
public final class xa_2 {
    public static final FlagGroup b = new FlagGroup(za_2.b);

    private xa_2() {
    }
}
