/*
 * Defines one no-argument callback, t, which passes nothing and returns nothing.
 */
package com.google.android.gms.internal.ads;

/** Told when a click on an ad takes the user away to another app or page. */
public interface m90 {
    void t();
}
