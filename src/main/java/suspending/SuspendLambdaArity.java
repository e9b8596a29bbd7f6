/*
 * A public base for suspend lambda bodies; the arity is the lambda's parameter count and goes
 * straight to SuspendLambda with the completion.
 */
package suspending;

import kotlin.coroutines.Continuation;

/** Base of suspend lambda bodies of a given arity (kotlin.coroutines.jvm.internal.SuspendLambda). */
public abstract class SuspendLambdaArity extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambdaArity(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
