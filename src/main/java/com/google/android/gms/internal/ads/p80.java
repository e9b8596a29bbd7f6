/*
 * Carries a load failure as an int code a and a message b, both fixed at construction.
 */
package com.google.android.gms.internal.ads;

/**
 * Why a consent form could not be loaded: an error code and its message.
 */
public final class p80 {
    public final int a;
    public final String b;

    public p80(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
