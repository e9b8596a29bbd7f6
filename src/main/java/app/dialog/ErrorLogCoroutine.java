package app.dialog;

import app.events.EventHandlers;

/**
 * Coroutine that receives a pair of message and error and hands both to the error handler for its
 * owner.
 */
public final class ErrorLogCoroutine extends hg.i_2 implements ng.p_2 {
    public Object argument;
    public final ConfigValue owner;

    public ErrorLogCoroutine(ConfigValue owner, fg.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object pair, Object continuation) {
        // It creates a fresh instance bound to the pair and runs it right away; it never suspends.
        ErrorLogCoroutine coroutine = (ErrorLogCoroutine) p((cg.i_2) pair, (fg.d_2) continuation);
        cg.w_2 unit = cg.w_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final fg.d_2 p(Object argument, fg.d_2 continuation) {
        ErrorLogCoroutine coroutine = new ErrorLogCoroutine(owner, continuation);
        coroutine.argument = argument;
        return coroutine;
    }

    @Override
    public final Object r(Object result) {
        gg.a_2 suspended = gg.a_2.COROUTINE_SUSPENDED;
        // This rethrows if the resumed result carries a failure, before any work is done.
        aa.y_2.z(result);
        cg.i_2 pair = (cg.i_2) this.argument;
        String message = (String) pair.a;
        Throwable error = (Throwable) pair.b;
        EventHandlers.handleError(owner, message, error);
        return cg.w_2.a;
    }
}
