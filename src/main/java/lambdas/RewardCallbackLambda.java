/*
 * Callback run when the reward is granted; invoke sets a field on the controller and returns Unit,
 * as a Kotlin function must.
 */
package lambdas;

import presentation.PresentationController;

import util.RewardHandler;

/** Marks the rewarded ad of a presentation controller as having earned its reward (kind 3, the only one used). */
public final class RewardCallbackLambda implements RewardHandler {
    public final int kind;
    public final PresentationController controller;

    public RewardCallbackLambda(int kind, PresentationController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        // Only sets the controller's shown field; kind is never read.
        controller.shown = true;
        return kotlin.Unit.INSTANCE;
    }
}
