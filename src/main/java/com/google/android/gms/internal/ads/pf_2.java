/*
 * Converts a capability lookup result into a new CapabilityNodes built from it, one new object per
 * call. The shared instance a has variant 0, and the conversion reads only its argument.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.wearable.CapabilityInfo;

import bc.CapabilityNodes;
import s0.ResultConverter;

/** Turns a capability lookup into the nodes found; {@link #a} is the shared converter. */
public final class pf_2 implements ResultConverter<CapabilityInfo, CapabilityNodes> {
    public static final pf_2 a = new pf_2();

    /** Which of the callers' variants this helper serves (0 when not given). */
    public final int variant;

    public pf_2() {
        this(0);
    }

    public pf_2(int variant) {
        this.variant = variant;
    }

    @Override
    public CapabilityNodes a(CapabilityInfo info) {
        return new CapabilityNodes(info);
    }
}
