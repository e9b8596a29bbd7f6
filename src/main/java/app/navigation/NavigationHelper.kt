package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** Results that dialogs send back to the screen that opened them. */
object NavigationHelper {

    /** Hands each result set under [requestKey] for [fragment] to [listener] with its bundle. */
    @JvmStatic
    fun setResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Any?) {
        fragment.setFragmentResultListener(requestKey) { key, bundle -> listener(key, bundle) }
    }
}
