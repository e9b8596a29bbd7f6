/*
 * Pairs an array of view state specs with the ValueAnimator to run when they match. The array is
 * stored as passed, not copied, so later changes by the caller show through.
 */
package animation;

import android.animation.ValueAnimator;

import kotlinx.coroutines.Job;

/** One entry of a state list animator: the view states it matches and the animator it runs. */
public final class StateAnimator {
    /** The key of a coroutine context's job. */
    public static final Job.Key JOB_KEY = Job.Key;

    public final int[] specs;
    public final ValueAnimator animator;

    public StateAnimator(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
