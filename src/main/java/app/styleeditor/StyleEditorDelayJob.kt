/*
 * Waits until the app lifecycle manager is ready, then pauses 0.1 seconds before showing the
 * fragment's help.
 */
package app.styleeditor

import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment
import app.launch.AppLifecycleManager
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun StyleEditorFragment.runStyleEditorDelayJob() {
    AppLifecycleManager.requireInstance.awaitReady()
    delay(0.1.seconds)
    showHelp()
}
