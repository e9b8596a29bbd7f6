/*
 * Coroutine body that forwards one error report to EventHandlers.handleError for its owner. n
 * binds the incoming Pair to a fresh instance through p and runs r on that instance at once, so
 * the receiver's own argument field is left untouched. r reads the pair as a String message and a
 * Throwable, calls the handler without suspending and returns Unit.
 */
package app.dialog;

import app.events.EventHandlers;

public final class ErrorLogCoroutine extends hg.i_2 implements ng.p_2 {
    public Object argument;
    public final ConfigValue owner;

    public ErrorLogCoroutine(ConfigValue owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object pair, Object continuation) {
        ErrorLogCoroutine coroutine = (ErrorLogCoroutine) p((kotlin.Pair) pair, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object argument, kotlin.coroutines.Continuation continuation) {
        ErrorLogCoroutine coroutine = new ErrorLogCoroutine(owner, continuation);
        coroutine.argument = argument;
        return coroutine;
    }

    @Override
    public final Object r(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.y_2.z(result);
        kotlin.Pair pair = (kotlin.Pair) this.argument;
        // A pair whose parts are not a String and a Throwable fails here with ClassCastException.
        String message = (String) pair.getFirst();
        Throwable error = (Throwable) pair.getSecond();
        EventHandlers.handleError(owner, message, error);
        return kotlin.Unit.INSTANCE;
    }
}
