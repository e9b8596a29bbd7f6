/*
 * Resumable state for WearConnectivity.sendRawMessage, with a payloadPath slot kept across
 * suspensions. Resuming stores the value, sets label's highest bit and calls sendRawMessage again
 * with null arguments and this object.
 */
package app.watches;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {

    public final WearConnectivity connectivity;
    public Object result;
    public int label;

    public String payloadPath;

    public SendMessageContinuation(WearConnectivity connectivity, Continuation continuation) {
        super(continuation);
        this.connectivity = connectivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return connectivity.sendRawMessage(null, null, null, this);
    }
}
