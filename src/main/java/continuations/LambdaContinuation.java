/*
 * A further such base: hands arity and completion unchanged to Kotlin's SuspendLambda.
 */
package continuations;

/** Base of suspend lambda bodies (kotlin.coroutines.jvm.internal.SuspendLambda). */
public abstract class LambdaContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public LambdaContinuation(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
