/*
 * Reports a failure twice, to the log and on screen.
 */
package app.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.base.ui.lib.android.util.showErrorMessage

/** The failure dialog over an activity. */
object ErrorDialog {
    /** Logs [error] and shows [message] to the user. */
    fun show(activity: FragmentActivity, message: String, error: Throwable) {
        // The tag is the activity's simple class name; logging comes first, so the error is
        // recorded even if showing the message fails.
        Log.e(activity.javaClass.simpleName, message, error)
        activity.showErrorMessage(message)
    }
}
