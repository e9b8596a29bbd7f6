/*
 * Passes completion to ContinuationImpl, which resumes it once the suspend function finishes.
 */
package lambdas;

/** Frame of a suspend function between suspensions (kotlin.coroutines.jvm.internal.ContinuationImpl). */
public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationFrame(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
