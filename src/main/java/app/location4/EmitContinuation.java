/*
 * Resumes a suspended FragmentLocationEnabler.invoke call: r stores the resumed result, sets the
 * sign bit of resultState and calls delegate.invoke again with this same object.
 */
package app.location4;

public final class EmitContinuation extends hg.c_2 {
    public FragmentLocationEnabler handler;
    public Object result;
    public int resultState;
    public final FragmentLocationEnabler delegate;

    public EmitContinuation(FragmentLocationEnabler delegate, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        resultState |= Integer.MIN_VALUE;

        return delegate.invoke(this);
    }
}
