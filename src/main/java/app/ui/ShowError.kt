/*
 * Error reporting for fragments: logs under the fragment's runtime class name, then shows the
 * message through showErrorMessage.
 */
package app.ui

import android.util.Log
import androidx.fragment.app.Fragment
import com.quanoria.android.apps.base.ui.lib.android.util.showErrorMessage

/** Logs [error], where there is one, and shows [message] to the user in the failure dialog. */
fun Fragment.showError(message: String, error: Throwable?) {
    Log.e(javaClass.simpleName, message, error)
    showErrorMessage(message)
}

/**
 * Both functions would compile to the same static showError(Fragment, String, Throwable), so this
 * one gets another JVM name.
 */
@JvmName("showErrorOn")
fun showError(fragment: Fragment, message: String, error: Throwable?) = fragment.showError(message, error)

/** The string [resId] in the fragment's current locale. */
fun localizedString(resId: Int, fragment: Fragment): String = fragment.getString(resId)
