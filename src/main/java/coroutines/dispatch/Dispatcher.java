/*
 * Adds a context-free isDispatchNeeded to CoroutineDispatcher by asking the subclass's
 * context-taking version.
 */
package coroutines.dispatch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher that can say, without a context, whether work must be handed to it. */
public abstract class Dispatcher extends CoroutineDispatcher {
    /** Whether work in no particular context must be dispatched rather than run on the caller's thread. */
    public boolean isDispatchNeeded() {
        // With the empty context, a subclass that inspects context elements finds none of them.
        return isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
    }
}
