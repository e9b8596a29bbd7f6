/*
 * Suspend lambda that takes five combined upstream values and passes them to
 * SavedViewModelFilterFunction.buildFilteredList. Its result is returned without suspending.
 * FlowOperator's default branch uses it as the combine transform.
 */
package app.flow;

import app.saved.SavedViewModelFilterFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendInvokeLambda extends SuspendLambda implements cg.c_2 {
    public final SavedViewModelFilterFunction $cls;
    // The combined upstream values of one call.
    public Object L$0, L$1, L$2, L$3, L$4;

    public SuspendInvokeLambda(SavedViewModelFilterFunction $cls) {
        this($cls, null);
    }

    public SuspendInvokeLambda(SavedViewModelFilterFunction $cls, Continuation completion) {
        // Arity 6 counts the five values plus the continuation.
        super(6, completion);
        this.$cls = $cls;
    }

    /** Runs once for each combination of the upstream values, with those values. */
    public final Object invoke(Object value0, Object value1, Object value2, Object value3, Object value4, Object completion) {
        // A fresh instance keeps each call's values apart, so concurrent combinations do not
        // overwrite each other's fields.
        SuspendInvokeLambda lambda = new SuspendInvokeLambda($cls, (Continuation) completion);
        lambda.L$0 = value0;
        lambda.L$1 = value1;
        lambda.L$2 = value2;
        lambda.L$3 = value3;
        lambda.L$4 = value4;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.y_2.z($result);
        // Values reach buildFilteredList in the order invoke received them, value0 first.
        return $cls.buildFilteredList(L$0, L$1, L$2, L$3, L$4);
    }
}
