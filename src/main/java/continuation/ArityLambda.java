/*
 * Base class that passes a suspend lambda's arity, its number of parameters, and its completion
 * continuation on to SuspendLambda.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Base of suspend lambda bodies of a fixed arity (kotlin.coroutines.jvm.internal.SuspendLambda). */
public abstract class ArityLambda extends SuspendLambda {

    public ArityLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
