/*
 * Logs a throwable with its stack trace under the activity's class name, then shows its message to
 * the user. The unknownError string is used when the throwable has no localized message.
 */
package app.error

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.base.ui.lib.android.util.showErrorMessage
import com.quanoria.android.apps.gps.altitude.elevation.R

/** Logs [error] and shows its message in the failure dialog of [activity]. */
fun showError(activity: FragmentActivity, error: Throwable) {
    Log.e(activity.javaClass.simpleName, error.toString(), error)
    activity.showErrorMessage(error.localizedMessage ?: activity.getString(R.string.unknownError))
}
