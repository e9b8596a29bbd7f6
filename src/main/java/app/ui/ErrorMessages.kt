package app.ui

import androidx.fragment.app.Fragment

/** The failure messages of the screens: the texts and the dialog that shows them. */
object ErrorMessages {

    /** Logs [error] and shows [message] in the fragment's failure dialog. */
    @JvmStatic
    fun showError(fragment: Fragment, message: String, error: Throwable) = fragment.showError(message, error)

    /** The string [resId] of the fragment's resources. */
    @JvmStatic
    fun getString(resId: Int, fragment: Fragment): String = fragment.getString(resId)
}
