package app.dispatch

import app.config.state.ConfigurableHolder
import com.google.android.gms.internal.ads.mi1
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.collectCount(holder: ConfigurableHolder) {
    // The counter must start above zero; the loop stops only when a decrement reaches exactly
    // zero.
    check((holder.fourthValue as AtomicInteger).get() > 0)

    // Each pass receives and handles one message. Raising the counter from elsewhere while this
    // runs adds more passes.
    do {
        // Stops consuming once the owning scope is no longer active
        mi1.q((holder.firstValue as CoroutineScope).coroutineContext)

        val consumer = holder.secondValue as suspend (Any?) -> Unit
        val channel = holder.thirdValue as Channel<Any?>
        val message = channel.receive()
        consumer(message)
    } while ((holder.fourthValue as AtomicInteger).decrementAndGet() != 0)
}

/**
 * The consumer coroutine that [ConfigurableHolder.offer] starts: it runs [collectCount] on the
 * holder. [completion] is always null there, as for every lambda built before its launch.
 */
class CollectCountLambda(private val holder: ConfigurableHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.collectCount(holder)
}
