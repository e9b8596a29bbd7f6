/*
 * Wraps the returned runtime value in a final field, fixed at construction.
 */
package com.google.android.gms.internal.measurement;

/** The result of a return statement: it ends the block it stands in and carries the returned value. */
public final class h_2 implements n_2 {
    public final n_2 value;

    public h_2(n_2 value) {
        this.value = value;
    }
}
