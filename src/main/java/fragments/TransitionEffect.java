/*
 * Fixed bundle of a transition, the EffectController that schedules its steps and the token those
 * steps are posted under.
 */
package fragments;

import androidx.transition.Transition;

/** The transition of a fragment operation: the controller runs its steps under the token. */
public final class TransitionEffect {
    public final EffectController controller;
    public final Object token;
    public final Transition transition;

    public TransitionEffect(EffectController controller, Object token, Transition transition) {
        this.controller = controller;
        this.token = token;
        this.transition = transition;
    }
}
