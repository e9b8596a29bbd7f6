/*
 * Registers a result callback on the text-input dialog's request key; each confirmed name is
 * forwarded to ActionDispatcher of kind 3, and then the caller's onResult runs.
 */
package dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.dialog.EditTextDialogFragment
import app.dialog2.ActionDispatcher

/** The name dialog of a new text-photo style: the text-input dialog under its own tag. */
object PhotoStyleNameDialog {

    /**
     * Hands each name confirmed in the dialog shown under [requestKey] to the style preview screen
     * (a blank name shows the empty-name message instead), then calls [onResult].
     */
    fun setResultListener(fragment: Fragment, requestKey: String, onResult: () -> Unit) {
        // A missing extra argument is replaced by an empty Bundle, so the dispatcher always
        // receives a non-null Bundle.
        EditTextDialogFragment.Companion.setResultCallback(fragment, requestKey) { name: Any?, additionalArgs: Any? ->
            ActionDispatcher(3, fragment).invoke(name, additionalArgs ?: Bundle())
            // onResult runs only after the dispatcher has returned.
            onResult()
        }
    }
}
