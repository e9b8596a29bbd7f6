package app.styleeditor

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment
import ui.resolveString
import ui.showError

/** Shows the help and reports a failure with the `failedToShowHelp` message. */
internal suspend fun StyleEditorFragment.runShowHelpJob() {
    // The failure is reported with the resolved message and not rethrown.
    showHelp().onFailure { throwable ->
        showError(resolveString(R.string.failedToShowHelp, this), throwable)
    }
}
