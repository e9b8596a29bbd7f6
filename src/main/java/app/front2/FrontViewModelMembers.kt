package app.front2

import androidx.fragment.app.FragmentActivity
import app.batch.BatchDispatcher
import app.gallery.save.ImageExporter
import app.launch.AppLifecycleManager
import app.location3.DrawResultWithLocation
import app.recommendation.RecommendationManager
import android.content.SharedPreferences
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontViewModelImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import photo.explorer.CacheRefresher

// The front view model's parts under the names its tasks use.

/** Saves the photos taken on the front screen. */
internal val FrontViewModelImpl.imageSaver: ImageExporter
    get() = resultsRepository

/** The saved photos, for the screen to show. */
@Suppress("UNCHECKED_CAST")
internal val FrontViewModelImpl.savedImages: MutableSharedFlow<DrawResultWithLocation>
    get() = uiEvents as MutableSharedFlow<DrawResultWithLocation>

/** Requests to read the altitude again. */
@Suppress("UNCHECKED_CAST")
internal val FrontViewModelImpl.updateRequests: MutableSharedFlow<Unit>
    get() = events as MutableSharedFlow<Unit>

/** The saved locations. */
internal val FrontViewModelImpl.locationRepository: BatchDispatcher
    get() = dataManager

/** The app's lifecycle, which knows the current activity. */
internal val FrontViewModelImpl.lifecycleManager: AppLifecycleManager
    get() = formatter

/** Asks the user to rate the app. */
internal val FrontViewModelImpl.rateManager: RecommendationManager
    get() = dataStore

/** The messages shown to the user. */
@Suppress("UNCHECKED_CAST")
internal val FrontViewModelImpl.messages: MutableSharedFlow<String>
    get() = messageEvents as MutableSharedFlow<String>

/** Shows [message] and [error] to the user. */
internal fun FrontViewModelImpl.reportError(message: String, error: Throwable) = sendError(message, error)

/** The app's string [resId]. */
internal fun FrontViewModelImpl.getString(resId: Int): String = getStringById(resId)

/** Emits [value] on [flow] without suspending the caller. */
internal fun <T> FrontViewModelImpl.post(flow: MutableSharedFlow<T>, value: T) = sendEvent(flow, value)

/** The activity the user sees, or null when none is created. */
internal fun AppLifecycleManager.currentActivity(): FragmentActivity? = findCurrentActivity()

/** Keeps the count of saved locations between rating requests. */
internal val RecommendationManager.counterStore: CacheRefresher
    get() = localStore

/** The preferences the count is kept in. */
internal val CacheRefresher.prefs: SharedPreferences
    get() = preferences

/** Shows the in-app rating flow on [activity]. */
internal suspend fun CacheRefresher.requestRating(activity: FragmentActivity) = requestReview(activity)
