/*
 * Static bridges that let Java code reach Kotlin extensions and inline types.
 */
package support

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.data.Analytics
import app.data.logEvent

/**
 * toResult is typed Any, so Java receives the boxed Result. The scope from scopeOf is cancelled
 * when the owner is destroyed.
 */
object AppHelpers {
    /** Logs [eventId] to [analytics] without parameters. */
    @JvmStatic
    fun logEvent(analytics: Analytics, eventId: String) = analytics.logEvent(eventId)

    /** [value] as a successful [Result]. */
    @JvmStatic
    fun toResult(value: Any?): Any = Result.success(value)

    /** The coroutine scope that lives as long as [owner]'s lifecycle. */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
