/*
 * Exposes a single static listener registration to Java through @JvmStatic, wrapping the listener
 * in DialogCallbacks before it is registered.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import app.dialog.DialogAction
import app.dialog.DialogCallbacks

/** Results that dialogs send back to the screen that opened them. */
object NavigationHelper {

    /**
     * Hands each result set under [requestKey] for [fragment] to [listener] with the dialog's
     * action (the button or item that closed it) and the result bundle, as [DialogCallbacks] reads them.
     */
    @JvmStatic
    fun setResultListener(fragment: Fragment, requestKey: String, listener: (DialogAction, Bundle) -> Any?) {
        // The fragment-ktx extension registers on the fragment's parent fragment manager, with the
        // fragment as lifecycle owner, so the dialog must set its result on that same manager.
        fragment.setFragmentResultListener(requestKey, DialogCallbacks(listener, 0)::handleResult)
    }
}
