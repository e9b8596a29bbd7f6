/*
 * Abstract base for suspend lambdas. The runtime calls create to bind a new instance to its
 * argument and completion, then resumes that instance; both entry points are final and forward to
 * p and r.
 */
package hg;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of suspend lambda bodies whose create step is named {@link #p} and whose body is named
 * {@link #r}; hands both on to {@link SuspendLambda}.
 */
public abstract class i_2 extends SuspendLambda {

    public i_2(int arity, Continuation<Object> completion) {
        // arity is the number of parameters the lambda takes, as SuspendLambda expects.
        super(arity, completion);
    }

    /** A fresh body bound to the argument and the completion (SuspendLambda.create). */
    public abstract Continuation p(Object value, Continuation completion);

    /** The body, resumed with the given result (SuspendLambda.invokeSuspend). */
    public abstract Object r(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return p(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
