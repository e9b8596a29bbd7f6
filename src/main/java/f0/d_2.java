/*
 * Forwards Java calls that carry a default-argument bit mask to kotlinx.coroutines: S launches a
 * job in a scope, and a builds a shared flow and wraps it through sharedEvents. Each set bit
 * replaces its argument with the default, whatever was passed.
 */
package f0;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ah.G0_2Kt;
import ah.g0_2;

/**
 * Coroutine builders as compiled code calls them, with the default-argument mask; kotlinx's
 * BuildersKt does the work.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * launch(scope, context, start, block): bit 1 of the mask takes the empty context, bit 2 the
     * default start; otherwise start is the ordinal of a CoroutineStart.
     */
    public static Job S(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // E.g. mask 3 gives the empty context and the default start, and start is then never read.
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Otherwise start must be an ordinal from 0 to one less than the number of CoroutineStart
        // constants, or indexing throws.
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /**
     * MutableSharedFlow(replay, onBufferOverflow) as a g0_2: bit 1 of the mask replays none, bit 4
     * (or a null overflow) suspends emitters on a full buffer.
     */
    public static g0_2 a(int replay, BufferOverflow overflow, int mask) {
        int replayCount = (mask & 1) != 0 ? 0 : replay;
        // Extra buffer capacity is always 0, and kotlinx rejects an overflow other than SUSPEND
        // when replay is also 0, e.g. mask 1 with DROP_OLDEST.
        BufferOverflow onOverflow = (mask & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow;
        return G0_2Kt.sharedEvents(SharedFlowKt.MutableSharedFlow(replayCount, 0, onOverflow));
    }
}
