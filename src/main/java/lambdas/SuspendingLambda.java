/*
 * Hands arity and completion to SuspendLambda, which resumes completion when the lambda body
 * finishes.
 */
package lambdas;

/** Base of suspend lambda bodies (kotlin.coroutines.jvm.internal.SuspendLambda). */
public abstract class SuspendingLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendingLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
