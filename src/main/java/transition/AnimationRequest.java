/*
 * Holds an animator, a duration in milliseconds and a listener.
 */
package transition;

import android.animation.Animator;

/** A request to animate: its listener is told when the request is due, and its settings go to the animator. */
public final class AnimationRequest {
    public final Animator animator;
    public final long durationMs;
    public final Runnable listener;

    public AnimationRequest(Animator animator, long durationMs, Runnable listener) {
        this.animator = animator;
        this.durationMs = durationMs;
        this.listener = listener;
    }

    /** Tells the request's listener that it is due. */
    public void notifyRequest(AnimationRequest request) {
        // Both methods act on the request passed in, not on this one, so any instance can serve
        // another request.
        request.listener.run();
    }

    /** Applies the request's duration to its animator. */
    public void applySettings(AnimationRequest request) {
        // durationMs is in milliseconds, the unit that Animator.setDuration takes.
        request.animator.setDuration(request.durationMs);
    }
}
