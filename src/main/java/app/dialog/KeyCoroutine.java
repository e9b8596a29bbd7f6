package app.dialog;

import app.events.EventHandlers;

/**
 * Coroutine that passes each received key to the key handler for its owner.
 */
public final class KeyCoroutine extends hg.i_2 implements ng.p_2 {
    public Object argument;
    public final ConfigValue owner;

    public KeyCoroutine(ConfigValue owner, fg.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object key, Object continuation) {
        // It creates a fresh instance bound to the key and runs it right away; it never suspends.
        KeyCoroutine coroutine = (KeyCoroutine) p((String) key, (fg.d_2) continuation);
        cg.w_2 unit = cg.w_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final fg.d_2 p(Object argument, fg.d_2 continuation) {
        KeyCoroutine coroutine = new KeyCoroutine(owner, continuation);
        coroutine.argument = argument;
        return coroutine;
    }

    @Override
    public final Object r(Object result) {
        gg.a_2 suspended = gg.a_2.COROUTINE_SUSPENDED;
        // This rethrows if the resumed result carries a failure.
        aa.y_2.z(result);
        String key = (String) this.argument;
        EventHandlers.handleKey(owner, key);
        return cg.w_2.a;
    }
}
