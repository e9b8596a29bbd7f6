/*
 * A Java entry to kotlinx.coroutines' launch: the mask marks the arguments left out, and those
 * take launch's defaults.
 */
package launchers;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Launches coroutines as kotlinx's launch does, with its defaults picked by a mask. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * Launches block in scope. Bit 1 of defaults takes the empty context instead of context; bit 2
     * takes CoroutineStart.DEFAULT instead of the start mode of ordinal start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // start is an ordinal of CoroutineStart and is read only when bit 2 is clear. For example,
        // defaults 0 with start 1 launches LAZY under context, while defaults 3 ignores both and
        // starts DEFAULT in the empty context. An ordinal out of range throws.
        CoroutineStart mode = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, mode, block);
    }
}
