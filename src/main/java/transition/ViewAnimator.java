/*
 * Holds an animator; the static startAnimation starts the animator of the object passed in.
 */
package transition;

import android.animation.Animator;

/** Starts the animator of a view. */
public final class ViewAnimator {
    public final Animator animator;

    public ViewAnimator(Animator animator) {
        this.animator = animator;
    }

    public static void startAnimation(ViewAnimator viewAnimator) {
        viewAnimator.animator.start();
    }
}
