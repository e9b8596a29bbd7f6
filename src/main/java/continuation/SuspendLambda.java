/*
 * Adds nothing to ContinuationFrame; the constructor passes the completion continuation straight
 * up.
 */
package continuation;

import coroutines.internal.ContinuationFrame;

import kotlin.coroutines.Continuation;

/** Frame of a compiled suspend function, under the name its importers use; see ContinuationFrame. */
public abstract class SuspendLambda extends ContinuationFrame {

    public SuspendLambda(Continuation completion) {
        super(completion);
    }
}
