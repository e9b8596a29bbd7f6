/*
 * Holds one int kind in field a, set once at construction.
 */
package com.google.android.gms.internal.ads;

/** A shared helper object of the kind given by {@link #a}. */
public final class xw0 {
    public final int a;

    public xw0(int kind) {
        this.a = kind;
    }
}
