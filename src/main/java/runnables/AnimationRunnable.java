/*
 * Holds an effect, a kind and a container. When run, it starts a delayed transition on the
 * container with the effect's transition.
 */
package runnables;

import android.view.ViewGroup;

import androidx.transition.TransitionManager;

import fragments.TransitionEffect;

/** A step of a transition effect; kind 5 starts the effect's transition on the container. */
public final class AnimationRunnable implements Runnable {
    public final TransitionEffect effect;
    public final int kind;
    public final ViewGroup container;

    public AnimationRunnable(TransitionEffect effect, int kind, ViewGroup container) {
        this.effect = effect;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void run() {
        // beginDelayedTransition records the container's current state, and the next layout change
        // inside the container animates with this transition.
        TransitionManager.beginDelayedTransition(container, effect.transition);
    }
}
