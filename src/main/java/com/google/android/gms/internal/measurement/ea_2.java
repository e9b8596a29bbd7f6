/*
 * Reports the loaded state from a shared AtomicReference. a() is true once anything non-null is
 * stored in b, and false again if b goes back to null.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicReference;

/** The measurement flags of one feature: b holds them once they are loaded. */
public final class ea_2 {
    public static final AtomicReference<Object> b = new AtomicReference<>();

    private ea_2() {
    }

    /** Whether the flags have been loaded. */
    public static boolean a() {
        return b.get() != null;
    }
}
