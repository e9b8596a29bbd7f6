/*
 * Implementing the suspend function type lets this object serve directly as a coroutine body.
 */
package storage

import androidx.fragment.app.FragmentActivity
import app.appinfo.AppInfo
import app.appinfo.ShowRecommendationJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the recommended apps screen with [items] once [activity] is resumed, as a coroutine body
 * launched from Java; [completion] is not used.
 */
class OpenTask(
    private val activity: FragmentActivity,
    private val items: List<AppInfo>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation builds a fresh job for the stored activity and items and runs it in the
     * given scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = ShowRecommendationJob(activity, items).run(scope)
}
