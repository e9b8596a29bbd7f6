/*
 * Single-constant enum used as a Kotlin two-argument callback for messages left undelivered.
 */
package store;

import java.util.concurrent.CancellationException;

import app.dispatch.ProcessingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** What happens to a store message that was still queued when the store's scope ended. */
public enum DispatchMode implements Function2<Object, Throwable, Unit> {
    /** An update still queued fails with the scope's cause, so its caller does not wait forever. */
    DEFAULT;

    @Override
    public Unit invoke(Object message, Throwable cause) {
        // Only ProcessingState messages are completed, and any other message is ignored. A null
        // cause is replaced by a CancellationException.
        if (message instanceof ProcessingState) {
            ((ProcessingState) message).transform.completeExceptionally(cause != null ? cause
                    : new CancellationException("DataStore scope was cancelled before updateData could complete"));
        }
        // Function2 is typed to return Unit, so Kotlin callers receive Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
