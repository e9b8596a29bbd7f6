/*
 * Continuation that keeps the FrontFragment while loadFragmentState is suspended, and re-enters
 * that method with itself once resumed, holding the resumed value in result.
 */
package app.front2;

import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment;

public final class FragmentStateContinuation extends hg.c_2 {
    public final FrontFragment fragment;
    public Object result;
    public int label;

    public FragmentStateContinuation(FrontFragment frontFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = frontFragment;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        Object value = FrontFragment.loadFragmentState(this.fragment, this);
        // The suspension marker goes back unwrapped so the caller sees the call is still pending.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new cg.k_2(value);
    }
}
