package app.flow;

import app.saved.SavedViewModelFilterFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda with arity 6 that delegates to the filter function's buildFilteredList.
 */
public final class SuspendInvokeLambda extends SuspendLambda implements cg.c_2 {
    public final SavedViewModelFilterFunction $cls;

    public SuspendInvokeLambda(SavedViewModelFilterFunction $cls) {
        super(6, null);
        this.$cls = $cls;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.y_2.z($result);
        // Every argument passed is null, so buildFilteredList must accept nulls in all five
        // positions.
        return $cls.buildFilteredList(null, null, null, null, null);
    }
}
