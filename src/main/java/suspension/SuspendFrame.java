/*
 * Subclasses supply the resume step through invokeFrame; ContinuationImpl calls invokeSuspend on
 * every resumption, and this class routes that call there.
 */
package suspension;

/** Frame of a suspend function between suspensions (kotlin.coroutines.jvm.internal.ContinuationImpl). */
public abstract class SuspendFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SuspendFrame(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    /** The frame's resume step: records the result and calls the suspend function again. */
    public abstract Object invokeFrame(Object result);

    /**
     * Final so that no subclass can bypass invokeFrame; result is whatever the suspension resumed
     * with.
     */
    @Override
    protected final Object invokeSuspend(Object result) {
        return invokeFrame(result);
    }
}
