/*
 * Holds one value fixed at construction; the field is final and m only returns it, so the value
 * never changes after creation.
 */
package com.google.android.gms.internal.ads;

/**
 * An ads flag: a value that stands at its default until a flag configuration sets it. {@link #a}
 * gates the ads debug logging update and is on by default.
 */
public final class hj {
    public static final hj a = new hj(Boolean.TRUE);

    private final Object defaultValue;

    public hj(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's current value. */
    public Object m() {
        return defaultValue;
    }
}
