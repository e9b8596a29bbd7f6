/*
 * Java-side entry points for two kotlinx calls with optional arguments: each checks bits of
 * defaults and puts the library's default in place of any argument whose bit is set.
 */
package util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Launches coroutines and makes shared flows for compiled default-argument calls. */
public final class Coroutines {

    private Coroutines() {
    }

    /**
     * Starts the block in the scope (BuildersKt.launch); bit 1 of {@code defaults} leaves the
     * context empty, bit 2 starts it the default way.
     */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaults) {
        // A null context also falls back to empty. Example: defaults 3 gives an empty context and
        // DEFAULT start, whatever was passed in.
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // A start that is not a CoroutineStart is ignored as well.
        CoroutineStart launchStart = (defaults & 2) == 0 && start instanceof CoroutineStart ? (CoroutineStart) start : CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /**
     * A new shared flow (SharedFlowKt.MutableSharedFlow) replaying {@code replay} values; bit 1 of
     * {@code defaults} replays none, bit 4 suspends emitters on a full buffer.
     */
    public static <T> MutableSharedFlow<T> sharedFlow(int replay, BufferOverflow overflow, int defaults) {
        // Example: defaults 5 with replay 3 gives replay 0 and SUSPEND.
        int replayCount = (defaults & 1) != 0 ? 0 : replay;
        BufferOverflow onOverflow = (defaults & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow;
        // The extra buffer is always 0, so a non-SUSPEND overflow together with replay 0 makes
        // MutableSharedFlow throw IllegalArgumentException.
        return SharedFlowKt.MutableSharedFlow(replayCount, 0, onOverflow);
    }
}
