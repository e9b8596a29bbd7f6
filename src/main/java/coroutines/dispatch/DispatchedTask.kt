/*
 * Runs a dispatched coroutine step: it unwraps d() as a DispatchedContinuation and resumes its
 * inner continuation with the state from k(), either as a value through i or as an exception
 * through h. In the cancellable modes, a job found in the context that reports a() false takes
 * precedence. That job's I() cause is passed to c and used for the resume instead. Whatever
 * aa.y_2.A returns is handed back to aa.y_2.v in a finally block. Anything thrown in run is passed
 * to handleFatalException rather than escaping.
 */
package coroutines.dispatch

import com.google.android.gms.internal.ads.l71
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.DispatchedContinuation
import coroutines.dispatch.d1_2
import coroutines.dispatch.q_2
import coroutines.dispatch.u0_2

abstract class DispatchedTask<T>(
    @JvmField var c: Int
) : dh.h_2(0L, dh.j_2.g) {

    abstract fun d(): Continuation<T>

    abstract fun k(): Any?

    abstract fun c(state: Any?, cause: CancellationException)

    /**
     * The unchecked cast does not check the type here; a mismatch fails only where the value is
     * later used as T.
     */
    @Suppress("UNCHECKED_CAST")
    open fun i(state: Any?): T =
        state as T

    /**
     * A q_2 state yields its field a, and any other state counts as a plain value.
     */
    open fun h(state: Any?): Throwable? =
        (state as? q_2)?.a

    final override fun run() {
        val taskContext = this.b
        var fatalException: Throwable? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = d() as DispatchedContinuation<T>
            val continuation = delegate.e
            val countOrElement = delegate.g
            val context = continuation.context
            val oldValue = aa.y_2.A(context, countOrElement)
            val undispatchedCompletion =
                if (oldValue !== aa.y_2.a) i0.q_2.v0(continuation, context, oldValue) else null
            try {
                val state = k()
                val exception = h(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                // modes 1 and 2 are the cancellable ones
                val job: u0_2? = if (exception == null && (c == 1 || c == 2)) context[j6.c_2.m] else null
                // For example, with mode 1, no exception in the state, and a job whose a() is
                // false, c receives the state and the continuation receives the job's cause, never
                // the value.
                if (job != null && !job.a()) {
                    val cause = (job as d1_2).I()
                    c(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(i(state))
                    }
                }
            } finally {
                // The restore is skipped only when an object was returned and its i0() is false.
                if (undispatchedCompletion == null || undispatchedCompletion.i0()) {
                    aa.y_2.v(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // a missing task context is reported together with any fatal exception
            val result = runCatching { taskContext.javaClass }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // If both are set, the finally exception is added as suppressed to the main one, which
        // becomes the cause; if only one is set, that one is the cause.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) exception.addSuppressed(finallyException)
        val cause = exception ?: finallyException
        val reason = l71("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!)
        // d() is called again here for its context, so a throw from it escapes run.
        handleCoroutineException(this.d().context, reason)
    }
}
