/*
 * Reads a setting by asking the flag itself; gi keeps no state of its own.
 */
package com.google.android.gms.internal.ads;

/** Reads the settings of the ads SDK ({@link hi}). */
public final class gi {

    /** The current value of the setting. */
    public Object a(di_2 flag) {
        return flag.a();
    }

    /** Same as {@link #a}. */
    public Object readFlag(di_2 flag) {
        return a(flag);
    }
}
