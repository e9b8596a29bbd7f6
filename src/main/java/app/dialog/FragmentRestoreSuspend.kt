/*
 * Builds a suspend block that waits until the owner's lifecycle is at least STARTED, then shows
 * the dialog through the given FragmentManager under tag.
 */
package app.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope

internal typealias FragmentRestoreSuspend = suspend CoroutineScope.() -> Unit

internal fun restore(
    owner: LifecycleOwner,
    dialog: BaseDialogFragment,
    args: FragmentManager,
    tag: String
): FragmentRestoreSuspend = {
    owner.lifecycle.withStarted {
        dialog.show(args, tag)
    }
}
