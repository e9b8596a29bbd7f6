/*
 * Decides at app start whether to show recommended apps. It reads the cached apps and a time
 * throttle from the recommendation manager's preferences. When both allow it, it records the time
 * and returns a DisplayingData whose lambda launches ShowRecommendationJob in the activity's
 * lifecycle scope.
 */
package app.data

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.appinfo.ShowRecommendationJob
import app.launch.DisplayingData
import app.launch.NoAction
import app.recommendation.RecommendationManager
import kotlinx.coroutines.launch

/**
 * The recommendation manager's app-start step ([kind] 1): once the throttle allows it, shows the
 * cached recommended apps; with no cached apps or too soon after the last showing it does nothing.
 */
class AppStartListener(private val kind: Int, private val manager: RecommendationManager) :
    app.launch.AppStartListener {

    override suspend fun onAppStart(activity: FragmentActivity): Any {
        val apps = manager.prefs.preferenceStore.cachedApps
        val throttle = manager.prefs.timedStore
        // A missing or empty cache and a throttle that refuses both end the step here, before any
        // time is recorded.
        if (apps.isNullOrEmpty() || !throttle.canCall(throttle.lastTimeKey, throttle.minTime)) {
            return NoAction.INSTANCE
        }
        // The time is recorded when the showing is decided, before the job is launched, so a
        // second start inside the throttle window returns NoAction.
        throttle.recordTime(throttle.lastTimeKey)
        val job = ShowRecommendationJob(activity, apps)
        // The launch sits inside a lambda, so nothing starts until DisplayingData's holder invokes
        // it; the coroutine then lives in the activity's lifecycle scope and ends with it.
        return DisplayingData { activity.lifecycleScope.launch(block = job.run) }
    }

    override fun toString(): String = "AppStartListener(kind=$kind, manager=$manager)"
}
