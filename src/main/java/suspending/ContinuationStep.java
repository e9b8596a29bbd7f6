/*
 * Gives suspend-function frames a public constructor that hands the caller's completion
 * continuation on to ContinuationImpl.
 */
package suspending;

/** Frame of a suspend function between suspensions (kotlin.coroutines.jvm.internal.ContinuationImpl). */
public abstract class ContinuationStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationStep(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
