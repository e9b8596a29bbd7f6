/*
 * Holds one int kind in field a, fixed at construction.
 */
package com.google.android.gms.internal.ads;

/** A shared helper object of the kind given by {@link #a}. */
public final class se0 {
    public final int a;

    public se0(int kind) {
        this.a = kind;
    }
}
