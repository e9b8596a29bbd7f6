/*
 * Holds the photo explorer library's preferences and runs an in-app review request. requestReview
 * builds a review client, asks it for review info, then launches the flow with that info.
 * Non-debuggable builds set a component state and connect through a ReviewConnection; debuggable
 * builds build the client straight from the activity.
 */
package photo.explorer

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import activity.AdActivity
import components.ComponentStates
import app.launch.AppLifecycleManager
import review.ReviewClient
import review.ReviewConnection
import util.launchReview
import util.requestReview

class CacheRefresher {
    @JvmField
    val preferences: SharedPreferences

    /**
     * Reads the private "photo_explorer_lib" preferences through
     * AppLifecycleManager.instance, which must already exist.
     */
    constructor() {
        preferences = requireNotNull(AppLifecycleManager.instance).context.getSharedPreferences(
            "photo_explorer_lib",
            Context.MODE_PRIVATE,
        )
    }

    /**
     * Uses the given preferences as they are, without reading AppLifecycleManager.
     */
    constructor(prefs: SharedPreferences) {
        this.preferences = prefs
    }

    suspend fun requestReview(activity: AdActivity) {
        // Any failure of the review flow is ignored.
        runCatching {
            val manager = createReviewManager(activity)
            val reviewInfo = manager.requestReview()
            manager.launchReview(activity, reviewInfo)
        }
    }

    private fun createReviewManager(activity: AdActivity): ReviewClient {
        // requireNotNull throws IllegalArgumentException if no AppLifecycleManager instance exists
        // yet.
        return if (!requireNotNull(AppLifecycleManager.instance).debuggable) {
            // Enables the Play Core dialog activity before the real review flow is used.
            ComponentStates.setState(
                activity.packageManager,
                ComponentName(activity.packageName, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                1,
            )
            // Falls back to the activity itself when applicationContext is null.
            ReviewClient(ReviewConnection(activity.applicationContext ?: activity))
        } else {
            ReviewClient(activity)
        }
    }
}
