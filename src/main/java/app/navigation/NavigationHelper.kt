package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import app.dialog.DialogAction

/** Results that dialogs send back to the screen that opened them. */
object NavigationHelper {

    /**
     * Hands each result set under [requestKey] for [fragment] to [listener] with the dialog's
     * action (the button or item that closed it, under "baseDialogAction") and the result bundle.
     */
    @JvmStatic
    fun setResultListener(fragment: Fragment, requestKey: String, listener: (DialogAction, Bundle) -> Any?) {
        fragment.setFragmentResultListener(requestKey) { _, bundle ->
            val action = requireNotNull(bundle.get("baseDialogAction") as? DialogAction) { "Bundle.getValue(baseDialogAction) returned null" }
            listener(action, bundle)
        }
    }
}
