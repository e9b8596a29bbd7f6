/*
 * Feeds a view model's loadingState into its debouncer, as a coroutine body. Step 0 collects the
 * state flow with a collector that submits each value. Step 1 runs only if collection resumes with
 * a result. LaunchTask writes the loadingState this reads.
 */
package app.navigation2;

import common.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs for the whole life of a view model: every change of its loading state goes to the
 * debouncer, which shows processing only for loading that lasts.
 */
public final class InitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationViewModel viewModel;
    public int label;

    public InitTask(NavigationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitTask(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                // The collector never suspends, so values reach submit in the order they are
                // emitted. A state flow skips equal values and may conflate fast changes, so a
                // true followed quickly by false can arrive as false alone.
                FlowCollector collector = (value, continuation) -> {
                    // The cast requires loadingState to carry Booleans; any other value throws
                    // ClassCastException here.
                    this.viewModel.debouncer.submit((Boolean) value);
                    return Unit.INSTANCE;
                };
                // A state flow never completes, so this returns only when the scope is cancelled.
                if (this.viewModel.loadingState.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Cancellation of the view model's scope resumes here with a failure, which is
                // rethrown.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
