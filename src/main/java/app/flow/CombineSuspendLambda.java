/*
 * Adapts a three-argument transform into a suspend lambda with three values plus a continuation.
 * Each call creates a new instance that holds its own values. invokeSuspend passes them to the
 * transform in the order received and returns its result.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class CombineSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final Function3 $transform;
    public Object L$0;
    public Object L$1;
    public Object p1;

    public CombineSuspendLambda(Function3 $transform, Continuation $completion) {
        super(4, $completion);
        this.$transform = $transform;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object obj) {
        Continuation completion = (Continuation) obj;
        // A new instance per call keeps concurrent invocations from sharing the L$0, L$1 and p1
        // fields.
        CombineSuspendLambda lambda = new CombineSuspendLambda(this.$transform, completion);
        lambda.L$0 = p1;
        lambda.L$1 = p2;
        lambda.p1 = p3;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.y_2.z($result);
        Object p1 = this.L$0;
        Object p2 = this.L$1;
        Object p3 = this.p1;
        // Values keep their order: the first argument of invoke reaches the transform first.
        return this.$transform.invoke(p1, p2, p3);
    }
}
