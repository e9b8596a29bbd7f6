/*
 * Coroutine body that passes each received String key to EventHandlers.handleKey along with its
 * owner. n builds a fresh instance holding the key through p and runs its r at once. r finishes in
 * a single step without suspending and returns Unit, so concurrent calls never share an argument.
 */
package app.dialog;

import app.events.EventHandlers;

public final class KeyCoroutine extends hg.i_2 implements ng.p_2 {
    public Object argument;
    public final ConfigValue owner;

    public KeyCoroutine(ConfigValue owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object key, Object continuation) {
        KeyCoroutine coroutine = (KeyCoroutine) p((String) key, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object argument, kotlin.coroutines.Continuation continuation) {
        KeyCoroutine coroutine = new KeyCoroutine(owner, continuation);
        coroutine.argument = argument;
        return coroutine;
    }

    @Override
    public final Object r(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.y_2.z(result);
        // A non-String value fails earlier, at the cast in n.
        String key = (String) this.argument;
        EventHandlers.handleKey(owner, key);
        return kotlin.Unit.INSTANCE;
    }
}
