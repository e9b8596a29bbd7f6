/*
 * Wraps one TransitionController so that a view can reach the controller that drives it.
 */
package app.tasks2;

/** A view whose sheet transition the controller drives. */
public final class Transitionable {
    public final TransitionController controller;

    public Transitionable(TransitionController controller) {
        this.controller = controller;
    }
}
