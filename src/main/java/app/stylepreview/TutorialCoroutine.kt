/*
 * Waits on the startup coordinator, then shows help if the dispatcher approves the
 * "StylePreviewTutorial" key.
 */
package app.stylepreview

import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment
import startup.StartupCoordinator

internal suspend fun tutorialCoroutine(fragment: StylePreviewFragment) {
    (StartupCoordinator.instance ?: throw IllegalArgumentException("Required value was null.")).await()
    if (fragment.dispatcher.shouldShow("StylePreviewTutorial")) {
        fragment.showHelp()
    }
}
