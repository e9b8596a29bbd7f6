/*
 * Subclasses receive the caller's continuation as completion, and when invokeSuspend finishes,
 * ContinuationImpl resumes that completion with the result.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame of a suspend function written in Java: keeps its locals across suspensions and resumes
 * the function through invokeSuspend (the Kotlin runtime's ContinuationImpl).
 */
public abstract class ContinuationFrame extends ContinuationImpl {

    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
