/*
 * Hands the completion continuation unchanged to ContinuationImpl, which resumes it once the
 * function finishes.
 */
package continuations;

/** Frame of a suspend function between suspensions (kotlin.coroutines.jvm.internal.ContinuationImpl). */
public abstract class SuspendStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SuspendStep(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
