package suspension;

/** Frame of a suspend function between suspensions (kotlin.coroutines.jvm.internal.ContinuationImpl). */
public abstract class SuspendFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SuspendFrame(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
