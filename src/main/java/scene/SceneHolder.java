/*
 * Holds one transition controller for a scene, fixed when the holder is built and never replaced.
 */
package scene;

import app.tasks2.TransitionController;

/** A scene with the controller of its transition. */
public final class SceneHolder {
    public final TransitionController controller;

    public SceneHolder(TransitionController controller) {
        this.controller = controller;
    }
}
