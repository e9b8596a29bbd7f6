/*
 * Passes arity and completion up to SuspendLambda; completion is resumed with the lambda's result.
 */
package lambdas;

/** Base of suspend lambda bodies (kotlin.coroutines.jvm.internal.SuspendLambda). */
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
