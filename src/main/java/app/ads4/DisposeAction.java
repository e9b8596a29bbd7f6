/*
 * Runs one of four clean-up or restart steps on a RewardedAdManager, chosen by kind. Kind 0
 * dismisses the request queue. Kind 1 invokes and clears the loader's listener, and kind 2 invokes
 * the completion of any held presentation and then clears it. Any other kind tries an atomic
 * update of the loader's gate with a PendingAction and calls startLoad on the gate's dispatcher
 * only if that update succeeds.
 */
package app.ads4;

import app.continuations.AtomicUpdates;
import app.dispatch.ActionDispatcher;
import app.functions.AdCompletion;
import app.gate.GateChecker;
import app.gate.GateController;
import app.lambda.LambdaBase;
import kotlin.Unit;
import presentation.PresentationHolder;
import presentation.SuccessPresentationData;
import actions.PendingAction;

public final class DisposeAction extends LambdaBase implements AdCompletion {
    public final int kind;
    public final RewardedAdManager adsHolder;

    public DisposeAction(RewardedAdManager adPresentationManagerHolder, int i) {
        super(0);
        this.kind = i;
        this.adsHolder = adPresentationManagerHolder;
    }

    public final void run() {
        int i = this.kind;
        RewardedAdManager adPresentationManagerHolder = this.adsHolder;
        switch (i) {
            case 0:
                adPresentationManagerHolder.adRequestQueue.dismiss();
                break;
            case 1:
                GateChecker rewardedAdLoader = adPresentationManagerHolder.rewardedAdLoader;
                // The listener slot is cleared whether or not it was set, so a second run finds
                // nothing to invoke.
                ng.a_2 adCompletion = rewardedAdLoader.listener;
                if (adCompletion != null) {
                    adCompletion.invoke();
                }
                rewardedAdLoader.listener = null;
                break;
            case 2:
                PresentationHolder adHolder = adPresentationManagerHolder.adRetryQueue;
                SuccessPresentationData successPresentationData = adHolder.presentation;
                if (successPresentationData != null) {
                    kotlin.jvm.functions.Function0 adCompletion2 = successPresentationData.completion;
                    if (adCompletion2 != null) {
                        adCompletion2.invoke();
                    }
                }
                // Cleared even when there was no completion, so any held presentation is dropped
                // after this step.
                adHolder.presentation = null;
                break;
            default:
                GateChecker loader = adPresentationManagerHolder.rewardedAdLoader;
                loader.getClass();
                ActionDispatcher dispatcher = new ActionDispatcher(6, loader);
                GateController gate = (GateController) loader.gate;
                gate.getClass();
                // When tryUpdate returns false, no load is started.
                if (AtomicUpdates.tryUpdate(gate, new PendingAction(dispatcher, 3, gate))) {
                    gate.dispatcher.startLoad();
                    break;
                }
                break;
        }
    }

    /**
     * Every kind goes through run, which reads kind itself; this always returns Unit.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                run();
                break;
            case 1:
                run();
                break;
            case 2:
                run();
                break;
            default:
                run();
                break;
        }
        return Unit.INSTANCE;
    }
}
