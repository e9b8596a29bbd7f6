/*
 * Coroutine body that passes each received text to EventHandlers.handleString along with its
 * owner. n creates a new instance holding the text through p and runs its r straight away. r
 * completes in one step without suspending and returns Unit, so each call keeps its own argument.
 */
package app.dialog;

import app.events.EventHandlers;

public final class StringCoroutine extends hg.i_2 implements ng.p_2 {
    public Object argument;
    public final ConfigValue owner;

    public StringCoroutine(ConfigValue owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object text, Object continuation) {
        StringCoroutine coroutine = (StringCoroutine) p((String) text, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object argument, kotlin.coroutines.Continuation continuation) {
        StringCoroutine coroutine = new StringCoroutine(owner, continuation);
        coroutine.argument = argument;
        return coroutine;
    }

    @Override
    public final Object r(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.y_2.z(result);
        // Any non-String value has already failed at the cast in n, so only a String or null
        // reaches the handler.
        String text = (String) this.argument;
        EventHandlers.handleString(owner, text);
        return kotlin.Unit.INSTANCE;
    }
}
