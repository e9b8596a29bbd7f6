/*
 * Runs a store's messages one at a time. offer sends each message into an unbounded channel and
 * counts it in remaining, and one consumer coroutine in scope drains the channel, calling consume
 * for each message in order. The counter, not the channel, decides when a consumer starts and when
 * it stops, so at most one runs at a time. When the scope's job completes, the hook reports the
 * cause, closes the channel and passes every message still queued to onUndelivered.
 */
package app.dispatch

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Queue of a store's messages, consumed one at a time in [scope]. When the scope's job ends,
 * onComplete runs and every message still queued is handed to onUndelivered.
 */
class StoreActor(
    private val scope: CoroutineScope,
    onComplete: (Throwable?) -> Unit,
    onUndelivered: (StoreMessage, Throwable?) -> Unit,
    private val consume: suspend (StoreMessage) -> Unit,
) {
    private val messages = Channel<StoreMessage>(Channel.UNLIMITED)
    private val remaining = AtomicInteger(0)

    init {
        // If the scope's context has no Job, no hook is installed and onComplete never runs.
        scope.coroutineContext[Job]?.invokeOnCompletion { cause ->
            onComplete(cause)
            messages.close(cause)
            while (true) {
                val message = messages.tryReceive().getOrNull() ?: break
                onUndelivered(message, cause)
            }
        }
    }

    /** Queues message; the first pending message starts the consumer. */
    fun offer(message: StoreMessage) {
        // An unlimited channel refuses a send only once it is closed, so this never suspends.
        val result = messages.trySend(message)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        check(result.isSuccess)
        // Only the offer that moves the count from 0 to 1 launches a consumer. For example, three
        // offers while a consumer runs raise remaining to 3; the loop handles three messages, the
        // last decrement reaches 0 and the loop exits. The next offer sees 0 and launches a new
        // consumer.
        if (remaining.getAndIncrement() == 0) {
            scope.launch {
                check(remaining.get() > 0)
                do {
                    // Ends the loop with a CancellationException once the scope is cancelled,
                    // leaving any queued messages to the completion hook.
                    scope.coroutineContext.ensureActive()
                    consume(messages.receive())
                } while (remaining.decrementAndGet() != 0)
            }
        }
    }
}
