/*
 * Wraps one emit call as a coroutine body. invoke builds a fresh instance for the continuation and
 * runs step 0, which calls emit. If emit suspends, the instance returns COROUTINE_SUSPENDED and
 * step 1 runs on resume; otherwise it falls straight through to Unit.
 */
package app.navigation2;

import common.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Emits one event to a view model's shared flow, suspending until a collector takes it. */
public final class EventTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableSharedFlow events;
    public final Object event;
    public int label;

    public EventTask(MutableSharedFlow events, Object event, Continuation continuation) {
        super(2, continuation);
        this.events = events;
        this.event = event;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EventTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EventTask(this.events, this.event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Setting label first makes a later resume continue at step 1 instead of emitting
                // the event a second time.
                this.label = 1;
                if (this.events.emit(this.event, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A cancelled or failed emit arrives here as a failure result and is rethrown to
                // whoever launched the coroutine.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
