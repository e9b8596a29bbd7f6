/*
 * Continuation step that resumes ResourceHelper.fetchLocation, passing itself as the continuation.
 */
package app.ui2;

import app.address.Location2;

import continuations.SuspendStep;

import resources.ResourceHelper;

public final class SuspendFetchContinuation extends SuspendStep {
    public Location2 data;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored and the top bit of label is set before fetchLocation is
        // entered again; whatever it returns is passed straight back.
        this.label |= Integer.MIN_VALUE;
        return ResourceHelper.fetchLocation(null, false, this);
    }

    protected SuspendFetchContinuation() {
        super(null);
    }
}
