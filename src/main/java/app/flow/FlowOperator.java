/*
 * Flow whose collect applies one of five operators chosen by kind. The upstream is payload, and
 * extra is the operator's function or helper. Kinds 0 to 2 treat payload as one Flow and wrap the
 * downstream collector. Kind 3 and every other value pass payload as a Flow array to j0.f_2.H with
 * a wrapped lambda. Each branch returns COROUTINE_SUSPENDED when the inner call suspends, and Unit
 * otherwise.
 */
package app.flow;

import ah.n_2;
import ah.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import nf.d0_2;

public final class FlowOperator implements Flow {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public FlowOperator(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        Object state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        // kind selects which operator is applied to the upstream flow(s) in payload
        switch (kind) {
            case 0:
                // Kinds 0 and 1 share AnalyticsState; the last constructor argument picks its
                // mode, and extra must match the type cast for that kind.
                Object collect = ((Flow) payload).collect(new AnalyticsState(collector, (Function1) extra, 0), completion);
                if (collect == state) {
                    return collect;
                }
                return unit;
            case 1:
                Object collect2 = ((Flow) payload).collect(new AnalyticsState(collector, (d0_2) extra, 1), completion);
                if (collect2 == state) {
                    return collect2;
                }
                return unit;
            case 2:
                // A new og.l_2 per collect, so separate collections never share it.
                og.l_2 marker = new og.l_2();
                Object collect3 = ((Flow) payload).collect(new n_2(marker, collector, (Function2) extra), completion);
                if (collect3 == state) {
                    return collect3;
                }
                return unit;
            case 3:
                // Kind 3 expects a four-argument function in extra.
                Object combined = j0.f_2.H(completion, new x_2(null, (Function4) extra, 0), collector, (Flow[]) payload);
                if (combined == state) {
                    return combined;
                }
                return unit;
            default:
                // Any kind other than 0 to 3 lands here and needs a SuspendInvokeLambda in extra;
                // another type gives a ClassCastException.
                Object combined2 = j0.f_2.H(completion, new x_2(null, (SuspendInvokeLambda) extra, 1), collector, (Flow[]) payload);
                if (combined2 == state) {
                    return combined2;
                }
                return unit;
        }
    }
}
