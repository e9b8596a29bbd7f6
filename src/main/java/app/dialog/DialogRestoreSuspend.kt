/*
 * Builds a suspend block that waits until this fragment's lifecycle is at least STARTED, then
 * calls onDialogCreated with the dialog and saved state.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope

internal typealias DialogRestoreSuspend = suspend CoroutineScope.() -> Unit

internal fun BaseDialogFragment.restore(
    dialog: Dialog,
    savedInstanceState: Bundle?
): DialogRestoreSuspend = {
    lifecycle.withStarted {
        onDialogCreated(dialog, savedInstanceState)
    }
}
