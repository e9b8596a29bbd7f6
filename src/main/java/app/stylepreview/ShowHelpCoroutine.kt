/*
 * Shows help on the fragment; if the result holds a failure, reports it with the failedToShowHelp
 * message and the exception.
 */
package app.stylepreview

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment
import ui.showError
import ui.stringOf

internal suspend fun showHelpCoroutine(fragment: StylePreviewFragment) {
    fragment.showHelp().exceptionOrNull()?.also { exception ->
        showError(fragment, stringOf(R.string.failedToShowHelp, fragment), exception)
    }
}
