/*
 * Result holding a Status and a capability handle; the constructor takes a SetHolder and stores it
 * as a CapabilityHandle, and getStatus returns the stored status.
 */
package net.selvato;

import com.google.android.gms.common.api.Status;

import app.task2.Result;
import wear.CapabilityHandle;

public final class StatusResult2 implements Result {
    public final Status status;
    public final CapabilityHandle capability;

    public StatusResult2(Status status, SetHolder setHolder) {
        this.status = status;
        this.capability = setHolder;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
