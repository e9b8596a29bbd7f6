/*
 * Suspends until the fragment's lifecycle manager reports started, then loads help only if the
 * "FrontViewTutorial" tutorial should be shown.
 */
package app.front2

import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment

class TutorialCheckCoroutine(
    private val fragment: FrontFragment
) {
    suspend fun run() {
        fragment.lifecycleManager.awaitStart()
        if (fragment.tutorial.shouldShow("FrontViewTutorial")) {
            fragment.loadHelp()
        }
    }
}
