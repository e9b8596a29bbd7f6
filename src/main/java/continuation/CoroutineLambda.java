/*
 * Same as ArityLambda: hands arity and completion to Kotlin's SuspendLambda and adds nothing.
 */
package continuation;

/** Base of suspend lambda bodies (kotlin.coroutines.jvm.internal.SuspendLambda). */
public abstract class CoroutineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public CoroutineLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
