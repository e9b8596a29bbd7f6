package app.map

import app.launch.AppLifecycleManager
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment
import overlay.ShareController

/**
 * Waits for lifecycle start so the tutorial is never shown before the fragment is started.
 */
internal suspend fun MapFragment.MapTutorialCheck() {
    (lifecycleManager as AppLifecycleManager).awaitStart()
    if ((tutorial as ShareController).shouldShow("MapViewTutorial")) {
        showMapTutorial()
    }
}
