/*
 * One mutable field b of any type, null until first written.
 */
package com.google.android.gms.internal.ads;

/**
 * Holds what a network callback last reported: the network's capabilities, null once the network
 * is lost. Written and read under the class lock.
 */
public final class zb_2 {
    public Object b;
}
