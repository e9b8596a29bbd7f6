package suspend;

/** Base of suspend lambda bodies (kotlin.coroutines.jvm.internal.SuspendLambda). */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendBlock(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
