/*
 * Wraps collection of one flow as a coroutine body: when invoked in a scope, it collects the flow
 * and passes each value, with the collector's continuation, to the step function.
 */
package app.dialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a flow in the dialog's scope, running the step for every value. */
public final class CollectFlowCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final BaseDialogFragment2 fragment;
    public final Flow flow;
    public final Function2 step;

    public CollectFlowCoroutine(BaseDialogFragment2 fragment, Flow flow, Function2 step, Continuation continuation) {
        this.fragment = fragment;
        this.flow = flow;
        this.step = step;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // Each value waits for step to finish before the next is taken; the result is what collect
        // returns, the suspended marker while collection is still running.
        return flow.collect((FlowCollector<Object>) (value, next) -> step.invoke(value, next), continuation);
    }
}
