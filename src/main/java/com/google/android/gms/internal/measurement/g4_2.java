/*
 * Holds one argument expression as a runtime value, fixed at construction.
 */
package com.google.android.gms.internal.measurement;

/** An argument of a call, holding the expression it passes. */
public final class g4_2 {
    public final n_2 value;

    public g4_2(n_2 value) {
        this.value = value;
    }
}
