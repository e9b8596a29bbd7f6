/*
 * Names a setting and its default, and hands both straight to Flag's constructor.
 */
package com.google.android.gms.internal.ads;

import flags.Flag;

/** One setting of the ads SDK, read through {@link gi}. */
public final class di_2 extends Flag<Object> {
    public di_2(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
