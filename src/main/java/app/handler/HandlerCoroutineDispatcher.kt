/*
 * A CoroutineDispatcher that forwards isDispatchNeeded and dispatch to a Handler dispatcher built
 * once from handler, so blocks run on that handler's looper thread.
 */
package app.handler

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** Runs coroutines on the thread of [handler], through kotlinx's Handler dispatcher. */
class HandlerCoroutineDispatcher(handler: Handler) : CoroutineDispatcher() {
    private val dispatcher = handler.asCoroutineDispatcher()

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
