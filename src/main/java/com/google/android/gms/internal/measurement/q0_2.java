package com.google.android.gms.internal.measurement;

import s0.ResultConverter;

/** Hands on the request id of a sent wearable message; {@link #c} is the shared converter. */
public final class q0_2 implements ResultConverter<Integer, Integer> {
    public static final q0_2 c = new q0_2();

    public q0_2() {
    }

    @Override
    public Integer a(Integer requestId) {
        return requestId;
    }
}
