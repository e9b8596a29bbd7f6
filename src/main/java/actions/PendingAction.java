/*
 * A Kotlin no-argument function object. invoke reads a boolean from target, using the cast that
 * kind selects, passes it to action and returns action's result.
 */
package actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ads.fullscreen.AdLoadListener;

import presentation.PresentationHost;

/**
 * Runs once a rewarded ad attempt is over: kind 5 hands whether the ad of target (a
 * PresentationHost) was shown, that is whether the reward was earned, to action; kind 3 hands
 * whether target (an AdLoadListener, the gate) earned its reward.
 */
public final class PendingAction extends Lambda implements Function0 {
    public final Function1 action;
    public final int kind;
    public final Object target;

    public PendingAction(Function1 action, int kind, Object target) {
        // The Lambda constructor takes the arity, and zero matches Function0.
        super(0);
        this.action = action;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // target must be an AdLoadListener here or the cast throws ClassCastException; the
                // boolean reaches action boxed.
                return this.action.invoke(((AdLoadListener) this.target).isReady());
            case 5:
                return this.action.invoke(((PresentationHost) this.target).isShown());
            default:
                // Only kinds 3 and 5 are handled; any other kind throws on every invoke.
                throw new IllegalStateException("No pending action of kind " + this.kind);
        }
    }
}
