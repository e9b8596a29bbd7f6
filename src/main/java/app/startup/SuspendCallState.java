/*
 * Holds the state of CacheRefresher.refresh between suspensions: label, the last resume value, and
 * session and screen slots that refresh can keep across suspension points. On resume,
 * invokeSuspend stores the value, sets label's highest bit and calls refresh again with this
 * object.
 */
package app.startup;

import ads.AdActivity;
import cache.CacheRefresher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sessions.SessionState;

public final class SuspendCallState extends ContinuationImpl {

    public final CacheRefresher owner;
    public Object result;
    public int label;

    public SessionState session;
    public AdActivity screen;

    public SuspendCallState(CacheRefresher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CacheRefresher.refresh(null, this.owner, this);
    }
}
