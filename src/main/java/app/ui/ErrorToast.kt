/*
 * Logs a warning under the tag ErrorToast, then shows the long toast.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.widget.Toast

/** Shows [message] with the cause of [error] in a long toast, and logs the error. */
fun Context.showErrorToast(message: String, error: Throwable) {
    Log.w("ErrorToast", message, error)
    // "Save failed" with the error message "disk full" gives "Save failed: disk full"; a null
    // error message leaves the text unchanged.
    val text = error.message?.let { "$message: $it" } ?: message
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}
