/*
 * Coroutine body that hands each received Intent to EventHandlers.handleIntent along with its
 * owner. n makes a new instance holding the Intent through p and runs its r immediately. r
 * finishes in one step and returns Unit, so each call works on its own copy.
 */
package app.dialog;

import android.content.Intent;

import app.events.EventHandlers;

public final class IntentCoroutine extends hg.i_2 implements ng.p_2 {
    public Object argument;
    public final ConfigValue owner;

    public IntentCoroutine(ConfigValue owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object intent, Object continuation) {
        IntentCoroutine coroutine = (IntentCoroutine) p((Intent) intent, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object argument, kotlin.coroutines.Continuation continuation) {
        IntentCoroutine coroutine = new IntentCoroutine(owner, continuation);
        coroutine.argument = argument;
        return coroutine;
    }

    @Override
    public final Object r(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.y_2.z(result);
        // The cast cannot fail here, since n already cast the value to Intent before p stored it.
        Intent intent = (Intent) this.argument;
        EventHandlers.handleIntent(owner, intent);
        return kotlin.Unit.INSTANCE;
    }
}
