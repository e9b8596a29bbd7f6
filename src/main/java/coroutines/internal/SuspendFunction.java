/*
 * Shared base for suspend lambda bodies; the constructor passes the arity and the completion
 * continuation straight to SuspendLambda.
 */
package coroutines.internal;

/** Base of suspend lambda bodies (kotlin.coroutines.jvm.internal.SuspendLambda). */
public abstract class SuspendFunction extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendFunction(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
