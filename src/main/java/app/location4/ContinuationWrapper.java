/*
 * Resumes a suspended ActivityLocationEnabler.invoke call: r stores the resumed result, sets the
 * sign bit of resultState and calls delegate.invoke again with this same object.
 */
package app.location4;

public final class ContinuationWrapper extends hg.c_2 {
    public ActivityLocationEnabler handler;
    public Object result;
    public int resultState;
    public final ActivityLocationEnabler delegate;

    public ContinuationWrapper(ActivityLocationEnabler delegate, kotlin.coroutines.Continuation completion) {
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
