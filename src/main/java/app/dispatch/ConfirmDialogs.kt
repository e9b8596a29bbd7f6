package app.dispatch

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The yes/no question dialog of a screen; its answer reaches the screen's fragment result listener
 * under the same tag.
 */
object ConfirmDialogs {

    /**
     * Shows the question under [tag]; a dialog already under the tag is shown again, and nothing is
     * shown while the fragment is not added.
     */
    fun show(
        fragment: Fragment,
        tag: String,
        title: String? = null,
        message: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        additionalArgs: Bundle? = null,
    ) = PreferenceStore.showFragmentDialog(fragment, tag, title, message, positiveText, negativeText, additionalArgs, 0)
}
