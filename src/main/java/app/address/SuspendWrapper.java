/*
 * Resumption object for MAddressString.resolveAddress. It keeps the latest result and a state
 * label across suspensions, and when resumed through r it re-enters resolveAddress with itself. A
 * suspended marker is passed straight back; any other outcome is wrapped in a k_2.
 */
package app.address;

import cg.k_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import hg.c_2;

public final class SuspendWrapper extends c_2 {
    public Object result;
    public int label;
    public final MAddressString source;

    public SuspendWrapper(MAddressString source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object intermediate = source.resolveAddress(this);
        return intermediate == CoroutineSingletons.COROUTINE_SUSPENDED ? intermediate : new k_2(intermediate);
    }
}
