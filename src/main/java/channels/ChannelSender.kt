/*
 * Turns the channel's non-suspending send result into plain values that a Java caller can test
 * with instanceof.
 */
package channels

import kotlinx.coroutines.channels.SendChannel

/**
 * Java access to [SendChannel.trySend], whose compiled name Java cannot call: the outcome comes
 * back as [Unit] when the element was sent, as [ClosedResult] when the channel is closed, and as
 * [FailedResult] when it is full.
 */
object ChannelSender {
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any {
        val result = channel.trySend(element)
        return when {
            result.isSuccess -> Unit
            // Closed is tested before the fallback because a closed channel also counts as a
            // failure; exceptionOrNull gives the close cause.
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            else -> FailedResult
        }
    }
}

/** The channel was closed; [cause] is null when it was closed normally. */
class ClosedResult(@JvmField val cause: Throwable?)

/** The channel was full, so the element was not sent. */
object FailedResult
