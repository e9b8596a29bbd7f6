package app.dispatch

import app.config.state.ConfigurableHolder
import com.google.android.gms.internal.ads.mi1
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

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
