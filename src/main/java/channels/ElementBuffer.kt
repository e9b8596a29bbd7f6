/*
 * Wraps a channel and forwards every operation to it, except poll, which reads through tryReceive.
 */
package channels

import kotlinx.coroutines.channels.Channel

/**
 * A channel that can also be drained without suspending: [poll] gives the next element, null
 * when there is none, or a [ClosedToken] once the channel is closed and empty.
 */
class ElementBuffer<E>(private val channel: Channel<E>) : Channel<E> by channel {
    @Suppress("UNCHECKED_CAST", "OVERRIDE_DEPRECATION")
    override fun poll(): E? {
        val result = channel.tryReceive()
        return when {
            result.isSuccess -> result.getOrThrow()
            // The token is cast to E, so a caller must check for ClosedToken before using the
            // result as an E; an empty open channel gives null.
            result.isClosed -> ClosedToken(result.exceptionOrNull()) as E
            else -> null
        }
    }
}

/** What [ElementBuffer.poll] gives for a closed channel; [cause] is null when it was closed normally. */
class ClosedToken(@JvmField val cause: Throwable?)
