/*
 * Continuation frame for SuspendOwner.runSuspend: on resume, r stores the value in result, sets
 * the top bit of label and re-enters runSuspend with this frame.
 */
package db.dao;

import kotlin.coroutines.Continuation;

import hg.c_2;

import suspending.SuspendOwner;

public final class SuspendContinuation extends c_2 {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override // hg.c_2
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.runSuspend(this);
    }
}
