package app.dispatch

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.dialog.DataDialogFragment
import app.dialog.DialogData

/**
 * The yes/no question dialog of a screen. It is shown in the screen's parent fragment manager, so
 * its answer reaches the screen's own fragment result listener under the same tag.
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
    ) {
        if (!fragment.isAdded) return
        val fragmentManager = fragment.parentFragmentManager
        // No view yet: the fragment itself is the owner.
        val owner = runCatching { fragment.viewLifecycleOwner }.getOrDefault(fragment)
        val dialog = fragmentManager.findFragmentByTag(tag) as? DataDialogFragment
            ?: DataDialogFragment().apply {
                // 481: cancelable, no neutral button, items or view, screen view logged.
                arguments = bundleOf(
                    "dialogData" to DialogData(title, message, positiveText, negativeText, null, null, null, 481),
                    "additionalArgs" to additionalArgs,
                )
            }
        dialog.showDialog(fragmentManager, owner, tag)
    }
}
