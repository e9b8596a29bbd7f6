/*
 * Collects a source flow and passes every value to a suspending block, as a coroutine body. Step 0
 * starts collect, and step 1 runs when collection resumes. Because the collector awaits the block,
 * the next value is not taken until the block has handled the previous one.
 */
package app.navigation2;

import common.ResultUtils;

import functions.SuspendFunction2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects one flow of a screen's view model, handing each value to the screen's handler. */
public final class NoAdState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseNavigationScreen screen;
    public final Flow source;
    public final SuspendFunction2 block;
    public int label;

    public NoAdState(BaseNavigationScreen screen, Flow source, SuspendFunction2 block, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.source = source;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NoAdState) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invoke works on a new instance, so label starts at 0 again for every run.
        return new NoAdState(this.screen, this.source, this.block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                // Returning the block's result lets the block suspend the collector. A block that
                // throws ends the collection and the coroutine.
                FlowCollector collector = (value, continuation) -> this.block.invoke(value, continuation);
                // For a flow that never completes, such as a StateFlow, this stays suspended until
                // the coroutine is cancelled.
                if (this.source.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from the flow, from the block, or from cancellation arrives here on
                // resume and is rethrown.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
