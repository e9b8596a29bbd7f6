package app.dialog;

import android.content.Intent;

import app.events.EventHandlers;

/**
 * Coroutine that passes each received Intent to the intent handler for its owner.
 */
public final class IntentCoroutine extends hg.i_2 implements ng.p_2 {
    public Object argument;
    public final ConfigValue owner;

    public IntentCoroutine(ConfigValue owner, fg.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object intent, Object continuation) {
        // It creates a fresh instance bound to the intent and runs it right away; it never
        // suspends.
        IntentCoroutine coroutine = (IntentCoroutine) p((Intent) intent, (fg.d_2) continuation);
        cg.w_2 unit = cg.w_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final fg.d_2 p(Object argument, fg.d_2 continuation) {
        IntentCoroutine coroutine = new IntentCoroutine(owner, continuation);
        coroutine.argument = argument;
        return coroutine;
    }

    @Override
    public final Object r(Object result) {
        gg.a_2 suspended = gg.a_2.COROUTINE_SUSPENDED;
        // This rethrows if the resumed result carries a failure.
        aa.y_2.z(result);
        Intent intent = (Intent) this.argument;
        EventHandlers.handleIntent(owner, intent);
        return cg.w_2.a;
    }
}
