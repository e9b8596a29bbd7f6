/*
 * A single-method contract; runSuspend returns Object because a suspend function may hand back
 * either its value or the suspension marker.
 */
package suspending;

import kotlin.coroutines.Continuation;

/** Owner of a suspend function whose state lives in a frame; runSuspend enters it, or re-enters it with the frame. */
public interface SuspendOwner {
    Object runSuspend(Continuation continuation);
}
