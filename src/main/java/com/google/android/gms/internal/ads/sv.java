/*
 * Holds one AtomicBoolean o, false until set, so threads can share it.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a network is available, as a network callback keeps it up to date. */
public final class sv {
    public final AtomicBoolean o = new AtomicBoolean();
}
