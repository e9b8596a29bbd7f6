/*
 * Brackets one block with loadingState, as a coroutine body. It sets true, runs the block with the
 * scope saved by create, and sets false on every way out. Those ways out are an immediate return,
 * a synchronous throw, and a later resume with either a success or a failure, each handled on its
 * own path.
 */
package app.navigation2;

import common.ResultUtils;

import functions.SuspendFunction2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs one task of a view model in its scope; the loading state is true while the task runs and
 * turns false when it ends, whether it returns or throws.
 */
public final class LaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationViewModel viewModel;
    public final SuspendFunction2 block;
    public Object scope;
    public int label;

    public LaunchTask(NavigationViewModel viewModel, SuspendFunction2 block, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchTask task = new LaunchTask(this.viewModel, this.block, continuation);
        // create receives the coroutine scope as value. Saving it lets the block be invoked with
        // the scope as its first argument.
        task.scope = value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Loading turns true before the block starts, so InitTask's collector can see it
                // for the block's whole run.
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                this.label = 1;
                Object outcome;
                try {
                    outcome = this.block.invoke(this.scope, this);
                } catch (Throwable error) {
                    this.viewModel.loadingState.setValue(Boolean.FALSE);
                    throw error;
                }
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This is the resume after the block suspended. false is set before the failure
                // check, so a failed or cancelled block still clears loading.
                this.viewModel.loadingState.setValue(Boolean.FALSE);
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The block finished without suspending. Its return value is dropped.
        this.viewModel.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
