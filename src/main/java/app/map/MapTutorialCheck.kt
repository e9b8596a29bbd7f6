package app.map

import app.launch.AppLifecycleManager
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment
import overlay.ShareController
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Waits for lifecycle start so the tutorial is never shown before the fragment is started.
 */
internal suspend fun MapFragment.MapTutorialCheck() {
    (appConfig as AppLifecycleManager).awaitStart()
    if ((tutorial as ShareController).shouldShow("MapViewTutorial")) {
        showTutorial()
    }
}

/** Suspends until the app's start work is done ([AppLifecycleManager.awaitAppStart]). */
private suspend fun AppLifecycleManager.awaitStart() {
    awaitAppStart()
}

/** [MapTutorialCheck] as the collector the map screen observes the tutorial state with. */
class MapTutorialCheck(private val fragment: MapFragment, completion: Continuation<*>?) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? =
        suspend { fragment.MapTutorialCheck() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
