/*
 * Keeps a target function and passes each result to it; onResult is the only way a result goes
 * out.
 */
package callbacks;

import kotlin.jvm.functions.Function1;

/** Hands a result on to its target function; the type tells the callers' uses apart. */
public class ResultCallback {
    public final int type;
    public final Object target;

    /**
     * The target must be a one-argument function, or onResult fails with a ClassCastException.
     */
    public ResultCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** Passes the result to the target. */
    @SuppressWarnings("unchecked")
    public void onResult(Object result) {
        ((Function1<Object, ?>) target).invoke(result);
    }
}
