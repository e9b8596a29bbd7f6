/*
 * Holds a name as a runtime value, fixed at construction.
 */
package com.google.android.gms.internal.measurement;

/** A name that evaluates to what the scope binds it to. */
public final class o_2 implements n_2 {
    public final String name;

    public o_2(String name) {
        this.name = name;
    }
}
